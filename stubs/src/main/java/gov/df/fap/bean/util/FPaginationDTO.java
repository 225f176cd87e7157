package gov.df.fap.bean.util;

/**
 * Stands in for the platform's FPaginationDTO. The platform's paging settings; only passed through here.
 */
public class FPaginationDTO {
}
