/*
 * Drives the bean eBankCoreBusinessBO through IEBankCoreBusiness and checks each reply together
 * with the ebank_core_log rows it leaves behind. Since the payee number decides the outcome, each
 * trade test pairs a failing payee with a succeeding one. Before every test, ContextTest empties
 * the tables and logs in u1 for the current year and region 110000. The helpers build a voucher,
 * check the single reply entry and read one log row by voucher number.
 */
package gov.df.f_ebank.bankcore.yonyou.bs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import gov.df.f_ebank.bankcore.api.bean.EBankCoreReturnBean;
import gov.df.f_ebank.bankcore.api.dto.EBankCoreAccountDTO;
import gov.df.f_ebank.bankcore.api.dto.EBankProductToCoreDTO;
import gov.df.f_ebank.bankcore.api.ibs.IEBankCoreBusiness;
import gov.df.f_ebank.bankcore.yonyou.ContextTest;
import gov.df.fap.service.util.sessionmanager.SessionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class EBankCoreBusinessTest extends ContextTest {
	/**
	 * The failure reason an advance or a cancel must give, compared character for character.
	 */
	private static final String FAIL_REASON = "垫款时财政零余额帐号是33时核心返回失败";
	/**
	 * Looked up by name and cast as each test instance is built, so a missing bean or one of the
	 * wrong type makes every test fail at that point.
	 */
	private final IEBankCoreBusiness bean = (IEBankCoreBusiness) CONTEXT.getBean("eBankCoreBusinessBO");

	/**
	 * Leaves region and year unset, so the 110000 and the year checked in the log row do not come
	 * from the voucher.
	 */
	private static EBankProductToCoreDTO eptc(String voucher, String payee) {
		EBankProductToCoreDTO eptc = new EBankProductToCoreDTO();
		eptc.setVoucher_no(voucher);
		eptc.setPay_account_no("P1");
		eptc.setPayee_account_no(payee);
		eptc.setTran_amt("100.00");
		return eptc;
	}

	/**
	 * Requires exactly one entry and compares is_success as the text true or false.
	 */
	private static void assertEntry(EBankCoreReturnBean result, String voucher, String isSuccess) {
		assertEquals(1, result.getListAccount().size());
		EBankCoreAccountDTO entry = (EBankCoreAccountDTO) result.getListAccount().get(0);
		assertEquals(voucher, entry.getVoucher_no());
		assertEquals(isSuccess, entry.getIs_success());
	}

	/**
	 * queryForMap throws unless exactly one row matches, so a trade that logs nothing, or logs
	 * twice, fails here.
	 */
	private static Map<String, Object> logRow(String voucher) {
		return DB.queryForMap("select * from ebank_core_log where voucher_no = ?", voucher);
	}

	@Test
	public void advanceTradeAndItsCancelFailOnPayee33AndLogTheOutcome() throws Exception {
		EBankCoreReturnBean failed = bean.doAdvanceTrade(eptc("V1", "33"));
		assertFalse(failed.isSuccess());
		assertEquals(FAIL_REASON, failed.getFailReason());
		assertEntry(failed, "V1", "false");
		// The log stores 0 where the reply entry says false.
		assertEquals("0", logRow("V1").get("IS_SUCCESS"));

		EBankCoreReturnBean done = bean.doAdvanceTrade(eptc("V2", "44"));
		assertTrue(done.isSuccess());
		assertNull(done.getFailReason());
		assertEntry(done, "V2", "true");
		Map<String, Object> row = logRow("V2");
		assertEquals("doAdvanceTrade", row.get("METHOD"));
		assertEquals("1", row.get("IS_SUCCESS"));
		assertEquals("P1", row.get("PAY_ACCOUNT_NO"));
		assertEquals("44", row.get("PAYEE_ACCOUNT_NO"));
		assertEquals("100.00", row.get("TRAN_AMT"));
		assertEquals("100.00", row.get("PAY_MONEY"));
		// Region, user and year all match the login set up by ContextTest.
		assertEquals("110000", row.get("FINANCE_CODE"));
		assertEquals("u1", row.get("USER_ID"));
		assertEquals(YEAR, row.get("SET_YEAR"));

		EBankCoreReturnBean cancelFailed = bean.doCancelAdvanceTrade(eptc("V3", "33"));
		assertFalse(cancelFailed.isSuccess());
		assertEquals(FAIL_REASON, cancelFailed.getFailReason());
		assertEquals("0", logRow("V3").get("IS_SUCCESS"));
		assertTrue(bean.doCancelAdvanceTrade(eptc("V4", "44")).isSuccess());
		assertEquals("1", logRow("V4").get("IS_SUCCESS"));
	}

	@Test
	public void refundTradeFailsOnPayee88888888WithNoReason() throws Exception {
		EBankCoreReturnBean failed = bean.doPayTrade(eptc("V1", "88888888"));
		assertFalse(failed.isSuccess());
		assertNull(failed.getFailReason());
		assertEntry(failed, "V1", "false");
		assertEquals("doPayTrade", logRow("V1").get("METHOD"));
		assertEquals("0", logRow("V1").get("IS_SUCCESS"));

		assertTrue(bean.doPayTrade(eptc("V2", "33")).isSuccess());
		assertEquals("1", logRow("V2").get("IS_SUCCESS"));
	}

	@Test
	public void tradeRefusesNullAndNeedsALoggedInUser() throws Exception {
		try {
			bean.doAdvanceTrade((EBankProductToCoreDTO) null);
			fail();
		} catch (RuntimeException e) {
			// The exact message and the absent cause show that the null check throws its own
			// exception rather than wrapping another.
			assertEquals("转账交易时传入对象为空！", e.getMessage());
			assertNull(e.getCause());
		}
		// Logging in with null removes the user, so the next trade must fail; only the type of the
		// cause is checked.
		SessionUtil.login(null);
		try {
			bean.doPayTrade(eptc("V1", "44"));
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof IllegalStateException);
		}
	}

	@Test
	public void resultQueriesGiveOneSuccessfulEntryAndLogNothing() throws Exception {
		assertEntry(bean.doAdvanceQuery(eptc("V1", "33")), "V1", "true");
		assertEntry(bean.doCancelAdvanceQuery(eptc("V2", "33")), "V2", "true");
		assertEntry(bean.doPayBusinessCardTrade(eptc("V3", "33")), "V3", "true");
		// None of the three calls above adds a log row.
		assertEquals(0, DB.queryForObject("select count(*) from ebank_core_log", Integer.class).intValue());
	}

	@Test
	public void listFormCallsGiveTheirFixedReplies() throws Exception {
		List list = new ArrayList();
		list.add(eptc("V1", "33"));
		assertTrue(bean.doAdvanceTrade(null, list).isSuccess());
		assertTrue(bean.doPayTrade(list).isSuccess());
		assertTrue(bean.doPayQueryTrade(list).isSuccess());
		assertTrue(bean.doFileTrade(list, "1").isSuccess());
		assertTrue(bean.doSendTips("<xml/>", "07000", "bank").isSuccess());
		assertTrue(bean.doReturnConfirm(null).isSuccess());
		// Unlike the single-voucher form, the list form returns no entries at all.
		assertNull(bean.doAdvanceTrade(null, list).getListAccount());
		assertNull(bean.getPayResult(list, "1"));
		assertEquals(0, DB.queryForObject("select count(*) from ebank_core_log", Integer.class).intValue());
	}

	@Test
	public void reconciliationMatchesPayeeOrPayerWithinTheDates() {
		DB.update("insert into yybank_business_info (id, pay_account_no, payee_account_no, set_year, op_time) values ('B1', 'A', 'X', ?, '2026-03-01')", YEAR);
		DB.update("insert into yybank_business_info (id, pay_account_no, payee_account_no, set_year, op_time) values ('B2', 'X', 'A', ?, '2026-05-01')", YEAR);
		// B3 has year 1999, so no query below returns it.
		DB.update("insert into yybank_business_info (id, pay_account_no, payee_account_no, set_year, op_time) values ('B3', 'X', 'A', '1999', '2026-05-01')");

		// With dealFlag 0 the account must be the payee, so only B2 matches; with dealFlag 1 only
		// B1 does.
		assertIds(bean.doAccountInfoQuery("A", "2026-01-01", "2026-12-31", "0"), "B2");
		assertIds(bean.doAccountInfoQuery("A", "2026-01-01", "2026-12-31", "1"), "B1");
		// A one-day range finds the row dated on that day, so both ends are inclusive.
		assertIds(bean.doAccountInfoQuery("A", "2026-03-01", "2026-03-01", "1"), "B1");
		assertIds(bean.doAccountInfoQuery("A", "2026-03-02", null, "1"));
		assertIds(bean.doAccountInfoQuery("A", "2026-05-01", null, "0"), "B2");
		assertIds(bean.doAccountInfoQuery("A", null, "2026-04-30", "0"));
		assertIds(bean.doAccountInfoQuery("A", null, "2026-03-01", "1"), "B1");
		// With both dates null the result is null, not an empty list.
		assertNull(bean.doAccountInfoQuery("A", null, null, "0"));
	}

	/**
	 * Checks the count first, then each id in the order given.
	 */
	private static void assertIds(List rows, String... ids) {
		assertEquals(ids.length, rows.size());
		for (int i = 0; i < ids.length; i++) {
			assertEquals(ids[i], ((Map) rows.get(i)).get("id"));
		}
	}
}
