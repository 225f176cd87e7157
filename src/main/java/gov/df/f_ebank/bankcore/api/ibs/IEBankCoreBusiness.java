/*
 * Declares the bank-core operations the platform calls: advances and their cancels, pay trades,
 * result queries, account and balance queries, file exchange and reconciliation lookups. Many
 * trades come in several overloads that take a user and a list, a list alone, or one
 * EBankProductToCoreDTO. Most of them return an EBankCoreReturnBean holding the success flag, a
 * reason and one entry per voucher. In the tests, the single-voucher advance, cancel and pay
 * trades each log one ebank_core_log row, while the result queries and the list forms tested log
 * none.
 */
package gov.df.f_ebank.bankcore.api.ibs;

import gov.df.f_ebank.bankcore.api.bean.EBankCoreReturnBean;
import gov.df.f_ebank.bankcore.api.dto.EBankCoreAccountDTO;
import gov.df.f_ebank.bankcore.api.dto.EBankProductToCoreDTO;
import gov.df.fap.bean.util.FPaginationDTO;
import gov.df.fap.util.web.CurrentUser;
import gov.df.fap.util.where.WhereObject;
import gov.df.fap.util.xml.XMLData;

import java.util.List;
import java.util.Map;

/**
 * The bank-core calls of the e-bank platform; the host reaches the bean eBankCoreBusinessBO only
 * through this interface.
 */
public interface IEBankCoreBusiness {

	public EBankCoreReturnBean doCancelAdvanceTrade(CurrentUser user,List dtoList,boolean isCounter);
	public EBankCoreReturnBean doCancelAdvanceTrade(List dtoList);
	public EBankCoreReturnBean doAdvanceTrade(CurrentUser user, List dtoList, boolean isCounter, String pub_method);
	public EBankCoreReturnBean doAdvanceTrade(List dtolist) throws Exception;
	/**
	 * A null voucher raises a RuntimeException with a fixed message and no cause. Payee 33 fails
	 * with FAIL_REASON and logs is_success 0; other payees succeed and log 1.
	 */
	public EBankCoreReturnBean doAdvanceTrade(EBankProductToCoreDTO eptc) throws Exception;
	public EBankCoreReturnBean doAdvanceQuery(CurrentUser user, List dtoList, boolean isCounter);
	public EBankCoreReturnBean doPayTrade(CurrentUser user, List dtoList, Map data, boolean isCounter, String method);
	public EBankCoreReturnBean doPayTrade(List dtoList) throws Exception;
	/**
	 * Payee 88888888 fails with a null reason and logs method doPayTrade with is_success 0, while
	 * payee 33 succeeds here. With no logged-in user, the call throws a RuntimeException caused by
	 * an IllegalStateException.
	 */
	public EBankCoreReturnBean doPayTrade(EBankProductToCoreDTO eptc) throws Exception;
	/**
	 * Follows the same rule as the single-voucher advance: payee 33 fails with the same reason and
	 * logs 0, and any other payee logs 1.
	 */
	public EBankCoreReturnBean doCancelAdvanceTrade(EBankProductToCoreDTO eptc);
	public EBankCoreReturnBean doPayQueryTrade(List dtoList) throws Exception;
	public boolean isBankInternal(String bank_name);
	public boolean isPublicAccountNo(String internal_account_no, String internal_account_name);
	public String getBankNo();
	public EBankCoreReturnBean doTradeDetailQuery(CurrentUser user, EBankCoreAccountDTO accountDto);
	public EBankCoreReturnBean doCancelAdvanceQuery(CurrentUser user, List dtoList,boolean isCounter);
	public boolean hasAdvance(List dtoList);
	/**
	 * In the business test this returns null for a one-voucher list and status 1.
	 */
	public List getPayResult(List dtoList, String status);
	public void dxpDataSyn(String bgn_date, String end_date, CurrentUser user, String pay_type, String ch_tx_code) throws Exception;
	public EBankCoreReturnBean sendFingerMatchAndGetStatus(String wsqString,CurrentUser user, String staff_num);
	public boolean doCreateAgentBill(List payVoucherBillIds, CurrentUser user);
	public EBankCoreReturnBean findPayInfo(String payPersionNo, String vchrPrtyNo,String date) throws Exception;
	public XMLData doQueryAccountInfo(String businessCode, String accountNo) throws Exception;
	public EBankCoreReturnBean doFileTrade(List dtoList,String bill_status);
	public boolean doPayCardCreateFileToCore(List list);
	public List doRefundPayQuery(XMLData xmlData) throws Exception;
	public int deleteDxpData(List doAgentBill_Ids, CurrentUser user);
	public EBankCoreReturnBean doCancelAdvanceTrade(CurrentUser user, List dtoList,boolean isCounter, String pub_method);
	public EBankCoreReturnBean doCancelAdvanceTrade(CurrentUser user, List dtoList);
	/**
	 * With a null user and one voucher it reports success but returns a null listAccount and
	 * writes no log row.
	 */
	public EBankCoreReturnBean doAdvanceTrade(CurrentUser user,List dtoList);
	public EBankCoreReturnBean doAdvanceQuery(CurrentUser user,List dtoList);
	public EBankCoreReturnBean doPayTrade(CurrentUser user,List dtoList,String bank_no);
	public EBankCoreReturnBean doCancelAdvanceQuery(CurrentUser user,List dtoList);
	public void doCreateAgentBill(String beginTime, String endTime, CurrentUser user);
	public EBankCoreReturnBean doQueryBuessinNo(CurrentUser user, Map dtoMap);
	/**
	 * Takes a page; findPayeeBankListConut takes the same kind of where without a page.
	 */
	public List findPayeeBankList(WhereObject cardWhere, FPaginationDTO fPaginationDTO);
	public int findPayeeBankListConut(WhereObject cardWhere);
	public List findPayeeBankNoList(WhereObject BankWhere, FPaginationDTO fPaginationDTO);
	public int findPayeeBankNoListConut(WhereObject BankWhere);
	public boolean doConfirmPayVoucherList(CurrentUser user, List dtoList, String bill_status, List VoucherlistBillMap, String conver_status, EBankProductToCoreDTO eptc) throws Exception;
	public Map getPayVoucherBillMap(String billId);
	public String getBranchIdByUserCode(String user_id,String set_year,String rg_code) throws Exception;
	public String getUserCode(CurrentUser user) throws Exception;
	public String getSeqNo();
	public String getEn_code(String balance_bill_id);
	public EBankCoreReturnBean doAdvanceTrade(EBankProductToCoreDTO eptc, Map businessInfo_fromOut) throws Exception;
	public void doCancelAdvanceTrade(Map businessInfo_fromOut) throws Exception;
	public Map doQueryAccount(String businessCode, String accountNo) throws Exception;
	public EBankCoreReturnBean doReturnConfirm(EBankProductToCoreDTO eptc);
	public EBankCoreReturnBean doPayQuery(List eptc) throws Exception;
	public void downloadFile(String bankName, String dealCode, String operatetime, String operatetime2) throws Exception;
	public List exportFile(String bankName) throws Exception;
	public EBankCoreReturnBean doFileTrade(List list, String operatetime,String str);
	/**
	 * Returns yybank_business_info rows for the account, as payee when dealFlag is 0 or as payer
	 * when it is 1, with op_time between the two dates. Both ends are inclusive, and either date
	 * may be null for an open end, but with both null the result is null, not an empty list. Rows
	 * of another set_year are left out.
	 */
	public List doAccountInfoQuery(String accountNo, String beginDate, String endDate, String dealFlag);
	public XMLData doQueryAccountInfo(String accountNo) throws Exception;
	public EBankCoreReturnBean doPayTrade(CurrentUser user, List dtoList, String data, boolean isCounter, String pub_method);
	public Map inventoryCoreCheck(EBankProductToCoreDTO eptc);
	public EBankCoreReturnBean doQueryTrade(Map map);
	public List doQueryAccountInfo(Map xmlData, CurrentUser currentUser) throws Exception;
	public List doQueryAccountBalance(XMLData xmlData, CurrentUser user) throws Exception;
	public List loadAccountInfo(CurrentUser xmlData, WhereObject list, FPaginationDTO dateSet, Object [] selectTitle);
	/**
	 * Takes the same user and where as loadAccountInfo, without the page and titles.
	 */
	public int loadAccountInfoCount(CurrentUser xmlData, WhereObject list);
	public boolean isBankInternal(String internal_account_no, CurrentUser user);
	public void doSendTips(String xmlData, String businessCode);
	public EBankCoreReturnBean doSendTips(String xmlData, String businessCode,String bank_name);
	public List doQueryIsPay(Map map);
	public EBankCoreReturnBean accountDetailQuery(EBankCoreAccountDTO coreAccDto);
	public EBankCoreReturnBean doPayBusinessCardTrade(EBankProductToCoreDTO eptc) throws Exception;
	/**
	 * Like doCancelAdvanceQuery(eptc) and doPayBusinessCardTrade, this returns one entry with
	 * is_success true even for payee 33, and it writes no log row.
	 */
	public EBankCoreReturnBean doAdvanceQuery(EBankProductToCoreDTO eptc);
	public EBankCoreReturnBean doClearToAdvancePayTrade(CurrentUser user, List dtoList, Map map, boolean isCounter, String method);
	public EBankCoreReturnBean doClearToAdvancePayQuery(CurrentUser user, List dtoList, boolean isCounter);
	public EBankCoreReturnBean doClearToAdvancePayQuery(EBankProductToCoreDTO eptc);
	public void saveCleanMoneyDecompose(String rg_code, String sendxmlData) throws Exception;
	public EBankCoreReturnBean doClearToAdvancePayTrade(EBankProductToCoreDTO eptc);
	/**
	 * Takes the same arguments as the void form plus year and region, and returns a list.
	 */
	public List dxpDataSyn(String bgn_date, String end_date, CurrentUser user, String pay_type, String ch_tx_code, String set_year, String rg_code) throws Exception;
	public void saveCleanMoneyDecompose(String sendxmlData) throws Exception;
	public EBankCoreReturnBean doCancelAdvanceQuery(EBankProductToCoreDTO eptc);
}
