package gov.df.fap.service.util.dao;

import gov.df.fap.util.xml.XMLData;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * Stands in for the platform's GeneralDAO: runs SQL on the data source and gives each row as
 * XMLData, keyed by lower-case column label, each value as a String.
 */
@Repository("generalDAO")
public class GeneralDAO {
	private static final RowMapper<XMLData> ROW_MAPPER = new RowMapper<XMLData>() {
		@Override
		public XMLData mapRow(ResultSet rs, int rowNum) throws SQLException {
			ResultSetMetaData meta = rs.getMetaData();
			XMLData row = new XMLData();
			for (int i = 1; i <= meta.getColumnCount(); i++) {
				String label = meta.getColumnLabel(i).toLowerCase();
				// H2 labels an unaliased SEQ.NEXTVAL "NEXT VALUE FOR ...", where Oracle says NEXTVAL.
				row.put(label.startsWith("next value for") ? "nextval" : label, rs.getString(i));
			}
			return row;
		}
	};

	private JdbcTemplate jdbcTemplate;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		jdbcTemplate = new JdbcTemplate(dataSource);
	}

	protected JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public List findBySql(String sql) {
		return query(jdbcTemplate, sql, null);
	}

	protected List query(JdbcTemplate jdbcTemplate, String sql, Object[] params) {
		return jdbcTemplate.query(sql, ROW_MAPPER, params);
	}
}
