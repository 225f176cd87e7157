package gov.df.f_ebank.bankcore.yonyou;

import gov.df.fap.service.util.sessionmanager.SessionUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.sql.DataSource;

import org.junit.Before;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The project's own Spring context on its H2 database, started once for all tests; each test
 * begins on empty tables with a user logged in, as the host does.
 */
public abstract class ContextTest {
	protected static final ClassPathXmlApplicationContext CONTEXT = new ClassPathXmlApplicationContext("applicationContext.xml");
	protected static final JdbcTemplate DB = new JdbcTemplate(CONTEXT.getBean("dataSource", DataSource.class));
	protected static final String YEAR = new SimpleDateFormat("yyyy").format(new Date());

	@Before
	public void loginOnEmptyTables() {
		DB.update("delete from ebank_core_log");
		DB.update("delete from yybank_business_info");
		SessionUtil.login(new SessionUtil.UserInfoContext("u1", YEAR, "110000"));
	}
}
