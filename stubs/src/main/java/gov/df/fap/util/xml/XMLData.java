package gov.df.fap.util.xml;

import java.util.HashMap;

/**
 * Stands in for the platform's XMLData: one row, keyed by lower-case column name.
 */
public class XMLData extends HashMap {
}
