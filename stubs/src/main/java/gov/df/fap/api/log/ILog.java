package gov.df.fap.api.log;

/**
 * Stands in for the platform's log service.
 */
public interface ILog {

	public void error(String source, String message);
}
