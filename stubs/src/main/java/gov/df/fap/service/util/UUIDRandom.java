package gov.df.fap.service.util;

import java.util.UUID;

/**
 * Stands in for the platform's id generator.
 */
public class UUIDRandom {

	/** A new random id of 32 hex characters. */
	public static String generate() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
