package gov.df.fap.util.where;

/**
 * Stands in for the platform's WhereObject. The platform's query conditions; only passed through here.
 */
public class WhereObject {
}
