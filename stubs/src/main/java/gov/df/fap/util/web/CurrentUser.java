package gov.df.fap.util.web;

/**
 * Stands in for the platform's CurrentUser. The logged-in user as the platform passes it; only passed through here.
 */
public class CurrentUser {
}
