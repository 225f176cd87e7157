package gov.df.fap.service.log;

import gov.df.fap.api.log.ILog;

import java.util.logging.Logger;

import org.springframework.stereotype.Component;

/**
 * Stands in for the platform's log service: writes to java.util.logging.
 */
@Component
public class LogImpl implements ILog {

	@Override
	public void error(String source, String message) {
		Logger.getLogger(source).severe(message);
	}
}
