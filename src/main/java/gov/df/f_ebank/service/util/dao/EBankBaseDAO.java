package gov.df.f_ebank.service.util.dao;

import gov.df.fap.service.util.dao.GeneralDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Runs the e-bank DAOs' SQL with bound parameters. The year selects the data source: the one
 * configured for that year in yearDataSources, else the default one.
 */
public class EBankBaseDAO extends GeneralDAO {
	private final Map<Integer, JdbcTemplate> yearTemplates = new HashMap<Integer, JdbcTemplate>();

	public void setYearDataSources(Map<Integer, DataSource> yearDataSources) {
		for (Map.Entry<Integer, DataSource> entry : yearDataSources.entrySet()) {
			yearTemplates.put(entry.getKey(), new JdbcTemplate(entry.getValue()));
		}
	}

	private JdbcTemplate jdbcTemplate(int year) {
		JdbcTemplate yearTemplate = yearTemplates.get(year);
		return yearTemplate != null ? yearTemplate : getJdbcTemplate();
	}

	/** Returns the number of rows changed. */
	public int executeBySql(String sql, Object[] params, int year) {
		return jdbcTemplate(year).update(sql, params);
	}

	/** Returns the rows as XMLData. */
	public List findBySql(String sql, Object[] params, int year) {
		return query(jdbcTemplate(year), sql, params);
	}

	/** Returns one bean per row, each column set on the property of that name. */
	public List findBeanBySql(String sql, Object[] params, Class beanClass, int year) {
		return jdbcTemplate(year).query(sql, new BeanPropertyRowMapper(beanClass), params);
	}
}
