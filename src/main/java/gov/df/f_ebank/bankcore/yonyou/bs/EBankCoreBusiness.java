package gov.df.f_ebank.bankcore.yonyou.bs;

import gov.df.f_ebank.bankcore.api.bean.EBankCoreReturnBean;
import gov.df.f_ebank.bankcore.api.dto.EBankCoreAccountDTO;
import gov.df.f_ebank.bankcore.api.dto.EBankProductToCoreDTO;
import gov.df.f_ebank.bankcore.api.ibs.IEBankCoreBusiness;
import gov.df.f_ebank.bankcore.yonyou.dao.ICoreBaseDAO;
import gov.df.f_ebank.bankcore.yonyou.dao.ICoreLogDAO;
import gov.df.f_ebank.service.util.dao.EBankBaseDAO;
import gov.df.fap.bean.util.FPaginationDTO;
import gov.df.fap.util.web.CurrentUser;
import gov.df.fap.util.where.WhereObject;
import gov.df.fap.util.xml.XMLData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** 核心结算
 */
@Service("eBankCoreBusinessBO")
public class EBankCoreBusiness implements IEBankCoreBusiness {
	@Autowired
	private EBankBaseDAO eBankBaseDAO;

	@Autowired
	protected ICoreLogDAO coreLogDAO;		//核心日志dao
	/**
	 * Used only by doAccountInfoQuery.
	 */
	@Autowired
	protected ICoreBaseDAO coreBaseDAO;
	
	/** 垫付交易撤销
	* @param user 当前用户
	* @param dtoList
	* @param isCounter
	* @return true or false
	* @throws Exception
	*/	 
	public EBankCoreReturnBean doCancelAdvanceTrade(CurrentUser user,List dtoList,boolean isCounter) {
		// Returns success without reading any argument. No account list is set and nothing is
		// logged, so callers that read per-voucher results get none from this overload.
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}
	/**垫付交易撤销
	 * @param dtoList
	 * @return
	 */	 
	public EBankCoreReturnBean doCancelAdvanceTrade(List dtoList){
		// Returns success for any list, including null or empty, with no per-voucher entries.
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}
	/**
	* 支出凭证单审批流程结束，数据库提交前，进行的垫付交易处理.
	* @param user 当前用户
	* @param dtoList 封装的支付对象，其如何封装由servce代码决定。
	* @param pub_method 由开发人员在service代码中自定义，根据不同的核心给出不同的值，便于在双核心中对代码进行判断（根据方法名称）
	* @param isCounter  双核心标识 true: 表示代表处理， false: 表示其他处理
	* @return true or false
	* @throws Exception
	*/
	public EBankCoreReturnBean doAdvanceTrade(CurrentUser user, List dtoList,
			boolean isCounter, String pub_method) {
		// Neither pub_method nor isCounter changes the outcome here; every call returns success
		// with no account list.
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}
	/** 
	* 支出凭证单审批流程结束，数据库提交前，进行的垫付交易处理.
	* @param dtoList
	* @return true or false
	* @throws Exception
	*/
	public EBankCoreReturnBean doAdvanceTrade(List dtolist) throws Exception {
		// Returns success for any list, null or empty included, without building result entries or
		// logging.
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}
	/** 
	* 支出凭证单审批流程结束，数据库提交前，进行的垫付交易处理.（前置模式只会带入   eptc，其他参数无法使用）
	* @param eptc
	* @return EBankCoreReturnBean
	* @throws Exception
	*/
	public EBankCoreReturnBean doAdvanceTrade(EBankProductToCoreDTO eptc) throws Exception{
		// A null input is rejected before the timer starts and outside the try block. This message
		// therefore reaches the caller directly, not wrapped as a cause.
		if(eptc==null){
			throw new RuntimeException("转账交易时传入对象为空！");
		}
		// The start time is taken before the outcome is decided and is passed to the log DAO
		// together with the map and eptc.
		long beginTime = System.currentTimeMillis();
		Map<String,String> logMap = new HashMap<String, String>();
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		try {
			List<EBankCoreAccountDTO> listAccount = new ArrayList<EBankCoreAccountDTO>();
			EBankCoreAccountDTO coreAccountDto = new EBankCoreAccountDTO();
			// The voucher number is the only field copied from eptc. It ties the single result
			// entry back to the caller's voucher.
			coreAccountDto.setVoucher_no(eptc.getVoucher_no());
			// 33表示核心返回失败
			if ("33".equals(eptc.getPayee_account_no())) {
				// Only the exact string "33" fails. Any other payee account number, including
				// null, takes the success branch, because equals is called on the literal. For
				// example, payee "33" gives is_success "false" on the DTO, "0" in the log map, and
				// success false with a fail reason.
				coreAccountDto.setIs_success("false");
				logMap.put("is_success", "0");
				returnBean.setSuccess(false);
				returnBean.setFailReason("垫款时财政零余额帐号是33时核心返回失败");
			} else {
				// The same outcome is kept in two forms: "true"/"false" on the DTO and "1"/"0" in
				// the log map. Anything reading one of them has to match the other.
				coreAccountDto.setIs_success("true");
				logMap.put("is_success", "1");
				returnBean.setSuccess(true);
			}
			// The account list always holds exactly one entry, for the one voucher carried by
			// eptc.
			listAccount.add(coreAccountDto);
			returnBean.setListAccount(listAccount);
			logMap.put("method", "doAdvanceTrade");
			// Logging runs only after the result is fully built. If the log write throws, the
			// built result is dropped and the caller gets the exception instead.
			coreLogDAO.saveOrUpdateEBankCoreLogByMap(logMap, eptc, beginTime);
			return returnBean;
		} catch (Exception e) {
			// Any exception from the try block, in practice the log write, is rethrown unchecked
			// with the original as its cause. Callers therefore never see the declared checked
			// exception from this path.
			throw new RuntimeException(e);
		}
	}
	
	/** 
	* 垫付交易第三方查询.
	* @param user 当前用户
	* @param dtoList 封装的支付对象，其如何封装由servce代码决定。
	* @param isCounter  双核心标识，true 表示代表处理； false表示其他处理
	* @return true or false
	* @throws Exception
	*/
	public EBankCoreReturnBean doAdvanceQuery(CurrentUser user, List dtoList,
			boolean isCounter) {
		// Returns success regardless of isCounter or list contents, with no per-voucher entries.
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}
	
	/**
	 * 退款交易
	 * 
	 * @param dtoList 清算支付申请单明细
	 * @param data   随退款清算批量支付申请单一起传入的参数
	 * @param isCounter  双核心标识，true 表示代表处理； false表示其他处理
	 * @return EBankCoreAccountDTO list对象
	 * @throws Exception
	 */
	
	public EBankCoreReturnBean doPayTrade(CurrentUser user, List dtoList, Map data, boolean isCounter, String method){
		// 垫款时退款直接通过
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		// Callers get success for every input, including a null list or data map.
		returnBean.setSuccess(true);
		return returnBean;
	}

	/**
	 * 退款交易
	 * 
	 * @param dtoList (包含清算支付申请单，清算支付申请单明细)
	 * @return EBankCoreAccountDTO list对象  (包含 银行受理流水号，银行返回的理由，前置审核的结果)
	 * @throws Exception
	 */
	public EBankCoreReturnBean doPayTrade(List dtoList) throws Exception {
		// Returns success for any list with no per-voucher entries, unlike the eptc overload,
		// which checks the payee account.
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}

	/**
	 * 退款交易(前置模式只会带入   eptc，其他参数无法使用)
	 * 
	 * @param eptc (穿透模式将需要的参数封装成eptc)
	 * @return EBankCoreReturnBean list对象  (包含 银行受理流水号，银行返回的理由，前置审核的结果)
	 * @throws Exception
	 */
	public EBankCoreReturnBean doPayTrade(EBankProductToCoreDTO eptc) throws Exception{
		if(eptc==null){
			throw new RuntimeException("转账交易时传入对象为空！");
		}
		// The start time is read before the outcome is decided and is passed to the log DAO with
		// the map and eptc, the same as in doAdvanceTrade(eptc).
		long beginTime = System.currentTimeMillis();
		Map<String,String> logMap = new HashMap<String, String>();
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		try {
			List<EBankCoreAccountDTO> listAccount = new ArrayList<EBankCoreAccountDTO>();
			EBankCoreAccountDTO coreAccountDto = new EBankCoreAccountDTO();
			coreAccountDto.setVoucher_no(eptc.getVoucher_no());
			if ("88888888".equals(eptc.getPayee_account_no())) {
				// Only the exact string "88888888" fails; null or any other value succeeds. Unlike
				// doAdvanceTrade(eptc), the failure path sets no fail reason, so callers get
				// success false with no explanation on the bean.
				coreAccountDto.setIs_success("false");
				logMap.put("is_success", "0");
				returnBean.setSuccess(false);
			} else {
				coreAccountDto.setIs_success("true");
				logMap.put("is_success", "1");
				returnBean.setSuccess(true);
			}
			listAccount.add(coreAccountDto);
			returnBean.setListAccount(listAccount);
			// Refund results are logged under the name "doPayTrade", which keeps them apart from
			// advance trade entries in the core log.
			logMap.put("method", "doPayTrade");
			coreLogDAO.saveOrUpdateEBankCoreLogByMap(logMap, eptc, beginTime);
			return returnBean;
		} catch (Exception e) {
			// Exceptions from the log write come back unchecked with the original as cause. The
			// built result is not returned in that case.
			throw new RuntimeException(e);
		}
	}
	
	/** 
	* 垫付交易撤销.(前置模式只会带入   eptc，其他参数无法使用)
	* @param eptc
	* @return EBankCoreReturnBean
	* @throws Exception
	*/
	public EBankCoreReturnBean doCancelAdvanceTrade(EBankProductToCoreDTO eptc) {
		// This runs the same checks as doAdvanceTrade(eptc). A null input is rejected, payee "33"
		// fails with the same fail reason, every other value succeeds, and one result entry plus
		// one log write follow.
		if(eptc==null){
			throw new RuntimeException("转账交易时传入对象为空！");
		}
		long beginTime = System.currentTimeMillis();
		Map<String,String> logMap = new HashMap<String, String>();
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		try {
			List<EBankCoreAccountDTO> listAccount = new ArrayList<EBankCoreAccountDTO>();
			EBankCoreAccountDTO coreAccountDto = new EBankCoreAccountDTO();
			coreAccountDto.setVoucher_no(eptc.getVoucher_no());
			// 33表示核心返回失败
			if ("33".equals(eptc.getPayee_account_no())) {
				coreAccountDto.setIs_success("false");
				logMap.put("is_success", "0");
				returnBean.setSuccess(false);
				returnBean.setFailReason("垫款时财政零余额帐号是33时核心返回失败");
			} else {
				coreAccountDto.setIs_success("true");
				logMap.put("is_success", "1");
				returnBean.setSuccess(true);
			}
			listAccount.add(coreAccountDto);
			returnBean.setListAccount(listAccount);
			logMap.put("method", "doCancelAdvanceTrade");
			coreLogDAO.saveOrUpdateEBankCoreLogByMap(logMap, eptc, beginTime);
			return returnBean;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * 退款查询交易
	 * 
	 * @param dtoList
	 *            (包含清算支付申请单，清算支付申请单明细，支出凭证单对象)
	 * @return EBankCoreAccountDTO list对象  (包含 银行受理流水号，银行返回的理由，前置审核的结果)
	 * @throws Exception
	 */
	@Override
	public EBankCoreReturnBean doPayQueryTrade(List dtoList) throws Exception {
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}
	/**
	当不支持垫付时，不需要写此方法
	**/
	public boolean isBankInternal(String bank_name){
        return false;
	}
	
	/** 
	* 判断付款方和收款方是否是同城公户账号.
	* @param internal_account_no
	* @param internal_account_name
	* @return true or false
	* @throws Exception
	*/
	public boolean isPublicAccountNo(String internal_account_no,
			String internal_account_name){
		return false;
	}
	
	/** 
	* 获取行号，返回本银行的支付行号.
	* @return 行号
	* @throws Exception
	*/
	public String getBankNo(){return null;}
	
	/** 
	* 获取核心账户明细的查询.
	* @return EBankCoreReturnBean
	* @throws Exception
	*/
	@Override
	public EBankCoreReturnBean doTradeDetailQuery(CurrentUser user,
			EBankCoreAccountDTO accountDto) {
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}
	
	/** 
	* 退款交易撤销
	* @param user
	* @param dtoList
	* @param isCounter
	* @return true or false
	* @throws Exception
	*/
	public EBankCoreReturnBean doCancelAdvanceQuery(CurrentUser user, List dtoList,boolean isCounter) {
		// Returns success for any input; no result entries are built.
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}
	
	
	/** 判断现在的汇划交易中是否存在(存在为true,不存在为false)垫付还款.
	* @param dtoList
	* @return true or false
	* @throws Exception
	*/
	public boolean hasAdvance(List dtoList){
		return false;
	}

	/** 
	* 退款成功返回给前置库
	* @param dtoList
	* @param status (成功标记)
	* @return true or false
	* @throws Exception
	*/
	public List getPayResult(List dtoList, String status){return null;}
	
	/** 核心DXP数据同步
	* @param bgn_date
	* @param end_date
	* @param user
	* @param pay_type
	* @param ch_tx_code
	* @throws Exception
	*/
	public void dxpDataSyn(String bgn_date, String end_date,
			CurrentUser user, String pay_type,
			String ch_tx_code) throws Exception{}
	
	 /** 发送指纹信息到外围设备、并返回认证结果(wsq格式)
	 * @param wsqString
	 * @return EBankCoreReturnBean
	 * @throws Exception
	 */
	@Override
	public EBankCoreReturnBean sendFingerMatchAndGetStatus(String wsqString,CurrentUser user, String staff_num) {
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}
	
	/** 
	* 实现生成代理单对象.
	* @param payVoucherBillIds
	* @param user
	* @return true or false
	* @throws Exception
	*/
	public boolean doCreateAgentBill(List payVoucherBillIds, CurrentUser user){return false;}
	
	/** 根据供应商信息_劳务支出单查询报账信息
	* @param
	* @return
	*/
	@Override
	public EBankCoreReturnBean findPayInfo(String payPersionNo,
			String vchrPrtyNo,String date) throws Exception {
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}
	
	/** 证券通报接口，专门给证券业务流
	* @param businessCode
	* @param accountNo
	* @return XMLData
	* @throws Exception
	*/
	@Override
	public XMLData doQueryAccountInfo(String businessCode, String accountNo) throws Exception{
		return null;
	};
	
	/** 文件流汇划
	* @param dtoList
	* @param bill_status
	* @return EBankCoreReturnBean(包含了失败原因及其他)
	* @throws Exception
	*/
	@Override
	public EBankCoreReturnBean doFileTrade(List dtoList,String bill_status){
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}
	
	/** 支付卡的上传综合文件，把支出凭证单转成综合文件
	* @param list
	* @return boolean(返回true or false)
	* @throws Exception
	*/
	@Override
	public boolean doPayCardCreateFileToCore(List list){return false;}

	/** 退款查询（缩减支付用）
	* @param xmlData
	* @return List
	* @throws Exception
	*/
	@Override
	public List doRefundPayQuery(XMLData xmlData) throws Exception {
		return null;
	}
	
	/** 报国资委审核删除.
	* @param doAgentBill_Ids ,user
	* @throws Exception
	*/
	@Override
	public int deleteDxpData(List doAgentBill_Ids, CurrentUser user){return 0;}
	
	public EBankCoreReturnBean doCancelAdvanceTrade(CurrentUser user, List dtoList,boolean isCounter, String pub_method){
		// Neither pub_method nor isCounter is read; the result is always success with no account
		// list.
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	};
	/** 退款撤销交易方法的实现
	* @param user
	* @param dtoList
	* @throws Exception
	*/
	@Override
	public EBankCoreReturnBean doCancelAdvanceTrade(CurrentUser user,
			List dtoList) {
		// Returns success for any list with no per-voucher entries and no log record.
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	};
	
	public EBankCoreReturnBean doAdvanceTrade(CurrentUser user,List dtoList){
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}
	
	public EBankCoreReturnBean doAdvanceQuery(CurrentUser user,List dtoList){
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}
	public EBankCoreReturnBean doPayTrade(CurrentUser user,List dtoList,String bank_no){
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}
	public EBankCoreReturnBean doCancelAdvanceQuery(CurrentUser user,List dtoList){
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}

	@Override
	public void doCreateAgentBill(String beginTime, String endTime,
			CurrentUser user) {
		
	}
	
	/**
	 * 查询业务编号--报国资委
	 *
	 * @param user   当前用户信息
	 * @param dtoMap 查询的条件：Map[cust_no：待查询的客户号,
	 *                              transport_code：待查询的日志编号, order_no：待查询的业务号(reserved1)
	 *                              ]
	 * @return
	 * @throws Exception
	 */
	public EBankCoreReturnBean doQueryBuessinNo(CurrentUser user,
			Map dtoMap) {
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}
	
	/** 支付行别名.
	* @param cardWhere  where条件
	* @param fPaginationDTO  分页对象
	* @return 支付行别名
	* @throws Exception
	*/
	@Override
	public List findPayeeBankList(WhereObject cardWhere,
			FPaginationDTO fPaginationDTO) {
		return null;
	}
	/** 支付行别名个数
	* @param cardWhere  where条件
	* @return 支付行别名个数
	* @throws Exception
	*/
	@Override
	public int findPayeeBankListConut(WhereObject cardWhere) {
		return 0;
	}
	
	/** 支付行别名.
	* @param BankWhere  where条件
	* @param fPaginationDTO  分页对象
	* @return 支付行别名
	* @throws Exception
	*/
	@Override
	public List findPayeeBankNoList(WhereObject BankWhere,
			FPaginationDTO fPaginationDTO) {
		return null;
	}

	/** 支付行别名个数.
	* @param BankWhere  where条件
	* @return 支付行别名个数
	* @throws Exception
	*/
	@Override
	public int findPayeeBankNoListConut(WhereObject BankWhere) {
		return 0;
	}

	/** 更改状态向核心发送多个支出凭证传票.
	* @param user
	* @param dtoList
	* @param bill_status
	* @param VoucherlistBillMap
	* @param conver_status
	* @param eptc
	* @throws Exception
	*/
	@Override
	public boolean doConfirmPayVoucherList(CurrentUser user, List dtoList, String bill_status, List VoucherlistBillMap, String conver_status, EBankProductToCoreDTO eptc) throws Exception {
		return false;
	}

	/** 查询清算支付申请单（查询与支付凭证）对应的申请单 .
	* @param billId 支付凭证的billId
	* @return Map<String, Object>
	*/
	@Override
	public Map getPayVoucherBillMap(String billId) {
		return null;
	}

	/** 根据经办人员的ID获取经办人员的部门ID.
	 * @param user_id 经办人的ID
	 * @param set_year 年度
	 * @param rg_code 区划
	 * @return 部门ID
	* @throws Exception
	*/
	@Override
	public String getBranchIdByUserCode(String user_id,String set_year,String rg_code) throws Exception {
		return null;
	}

	/**
	 * 根据当前人userId获取指纹信息
	 *
	 * @param user
	 * @return 指纹
	 */
	@Override
	public String getUserCode(CurrentUser user) throws Exception {
		return null;
	}

	/** 获取指纹的流水.
	* @return 流水
	*/
	@Override
	public String getSeqNo() {
		return null;
	}

	/** 获取退款缩减支付的汇总单编码(补录).
	* @param balance_bill_id  清算支付凭证的
	* @return 获取退款缩减支付的汇总单编码
	* @throws Exception
	*/
	@Override
	public String getEn_code(String balance_bill_id) {
		return null;
	}

	/** doAdvanceTrade的过渡接口，在doAdvanceTrade增加一个参数
	* @param eptc
	* @return EBankCoreReturnBean
	* @throws Exception
	*/
	@Override
	public EBankCoreReturnBean doAdvanceTrade(EBankProductToCoreDTO eptc, Map businessInfo_fromOut) throws Exception{
		// This overload does not read eptc or businessInfo_fromOut. Unlike doAdvanceTrade(eptc),
		// there is no null check, no payee check and no log record, and it always reports success
		// with no account list.
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}

	/** doCancelAdvanceTrade的过渡接口，在doCancelAdvanceTrade增加一个参数
	* @param businessInfo_fromOut(eptc.toMap()).
	* @throws Exception
	*/
	@Override
	public void doCancelAdvanceTrade(Map businessInfo_fromOut) throws Exception {
		
	}

	/** 账户查询
	* @param accountNo
	* @param businessCode(接口号)
	* @return Map<String,String> 
	* @throws Exception
	*/
	@Override
	public Map doQueryAccount(String businessCode, String accountNo) throws Exception {
		return null;
	}

	/** 开始汇划确认
	* @param eptc
	* @return EBankCoreReturnBean
	* @throws Exception
	*/
	@Override
	public EBankCoreReturnBean doReturnConfirm(EBankProductToCoreDTO eptc) {
		
		// Returns success without reading eptc, so a null eptc is accepted here.
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}

	/** 退款查询接口，一般在提前退款，才会单独设计的接口
	* @param eptc
	* @return EBankCoreReturnBean
	* @throws Exception
	*/
	@Override
	public EBankCoreReturnBean doPayQuery(List eptc) throws Exception {
		// Returns success for any list, null included, with no result entries.
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}

	/** 专门给统筹平台用的下载支付文件
	* @param bankName  银行名称
	* @param dealCode   状态
	* @param operatetime   生成文件的操作时间
	* @throws Exception
	*/
	@Override
	public void downloadFile(String bankName, String dealCode,
			String operatetime, String operatetime2) throws Exception {
		
	}

	/** 专门给统筹平台用的下载支付文件
	* @return List
	* @throws Exception
	*/
	@Override
	public List exportFile(String bankName) throws Exception {
		return null;
	}

	/**
	* 专门给统筹平台用的下载支付文件
	* @param list 清算汇划明细凭证
	* @param operatetime 操作时间
	* @return EBankCoreReturnBean( 包括是否成功，失败原因等....)
	* @throws Exception
	*/
	@Override
	public EBankCoreReturnBean doFileTrade(List list, String operatetime,String str) {
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}

	/** 对账
	 * @param accountNo
	 * @param beginDate
	 * @param endDate
	 * @param dealFlag
	 * @return List
	 */
	@Override
	public List doAccountInfoQuery(String accountNo, String beginDate, String endDate, String dealFlag) {
		// This is the only method here that reads through coreBaseDAO. The arguments are passed in
		// the same order, and whatever the DAO returns, null or empty included, goes back to the
		// caller unchanged.
		return coreBaseDAO.getBusinessInfo(accountNo, beginDate, endDate, dealFlag);
	}

	/** 根据财政专户号查询对方户名
	* @param accountNo
	* @return XMLData
	* @throws Exception
	*/
	@Override
	public XMLData doQueryAccountInfo(String accountNo) throws Exception {
		return null;
	}

	/** 退款交易
	* @param user
	* @param dtoList
	* @param data
	* @param isCounter
	* @param pub_method
	* @return EBankCoreReturnBean(包含了失败原因及其他)
	* @throws Exception
	*/
	@Override
	public EBankCoreReturnBean doPayTrade(CurrentUser user, List dtoList, String data, boolean isCounter, String pub_method) {
		// Returns success whatever data, isCounter or pub_method hold.
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}

	/**
	*  检查对应的供应商余额信息
	* @param eptc
	* @return map
	* @throws Exception
	*/
	@Override
	public Map inventoryCoreCheck(EBankProductToCoreDTO eptc) {
		return null;
	}

	/** 提供查询支出凭证业务数据接口
	* @param map
	* @return EBankCoreReturnBean
	* @throws Exception
	*/
	@Override
	public EBankCoreReturnBean doQueryTrade(Map map) {
		return null;
	}

	/** 上报财政 零余额实存户比对
	* @param xmlData
	* @param currentUser
	* @return List
	* @throws Exception
	*/
	@Override
	public List doQueryAccountInfo(Map xmlData, CurrentUser currentUser) throws Exception {
		return null;
	}

	/** 上报财政 零余额实存户比对
	* @param xmlData
	* @param user
	* @return List
	* @throws Exception
	*/
	@Override
	public List doQueryAccountBalance(XMLData xmlData, CurrentUser user) throws Exception {
		return null;
	}

	/**
	 * 本部门本单位的零余额账户查询
	 *
	 * @param xmlData
	 * @param list（标题）            List对应key:标题
	 * @param dateSet                 分页对象
	 * @param selectTitle(参看示范代码)反射的属性,暂时按不同的字段输入顺序
	 * @return List对应值:每个标题对应的值
	 * @throws Exception
	 */
	@Override
	public List loadAccountInfo(CurrentUser xmlData, WhereObject list,
			FPaginationDTO dateSet, Object [] selectTitle) {
		return null;
	}

	/** 本部门本单位的零余额账户查询（个数）
	* @param list（标题）            List对应key:标题
	* @return 个数
	* @throws Exception
	*/
	@Override
	public int loadAccountInfoCount(CurrentUser xmlData, WhereObject list) {
		return 0;
	}

	/** 判断收款方是否是同城公户账号.
	* @param internal_account_no：内卡对应的户名
	* @param user:当前用户
	* @return true or false
	*/
	@Override
	public boolean isBankInternal(String internal_account_no, CurrentUser user) {
		return false;
	}

	/** 发送报文
	* @param xmlData：报文
	* @param businessCode：连接的银行和功能号
	* @throws Exception
	*/
	@Override
	public void doSendTips(String xmlData, String businessCode) {
		
	}

	/**功能描述：省财政请求信息推送。
	* @param xmlData
	* @param businessCode  07000
	* @param bank_name 对方银行名称
	* @return EBankCoreReturnBean(包含了失败原因及其他)
	* @throws Exception
	*/
	@Override
	public EBankCoreReturnBean doSendTips(String xmlData, String businessCode,String bank_name) {
		// Returns success without sending or reading anything from the arguments.
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		returnBean.setSuccess(true);
		return returnBean;
	}

	/** 查询是否支付功能
	* @param map(eptc.tomap())  一般包含struct_bill_id_array，year_month
	* @return List
	* @throws Exception
	*/
	@Override
	public List doQueryIsPay(Map map) {
		return null;
	}

	/** 记账补录供应商账户余额
	* @param EBankCoreAccountDTO.
	* @return EBankCoreReturnBean
	* @throws Exception
	*/
	@Override
	public EBankCoreReturnBean accountDetailQuery(EBankCoreAccountDTO coreAccDto) {
		return null;
	}

	/** 支付卡（商务卡也不能用该方法，那种钱属于实付（报账完成就有钱了））
	* @param eptc
	* @return EBankCoreReturnBean
	* @throws Exception
	*/
	@Override
	public EBankCoreReturnBean doPayBusinessCardTrade(EBankProductToCoreDTO eptc) throws Exception {
		// This always reports success with one entry for eptc's voucher and writes no log record.
		// There is no null check, so a null eptc fails with NullPointerException at getVoucher_no.
		EBankCoreReturnBean ecb = new EBankCoreReturnBean();
		List<EBankCoreAccountDTO> listAccount = new ArrayList<EBankCoreAccountDTO>();
		EBankCoreAccountDTO coreAccountDto = new EBankCoreAccountDTO();
		coreAccountDto.setVoucher_no(eptc.getVoucher_no());
		//核心返回的状态
		coreAccountDto.setIs_success("true");
		ecb.setSuccess(true);
		listAccount.add(coreAccountDto);
		ecb.setListAccount(listAccount);
		return ecb;
	}

	/** 支付卡的支付结果查询
	* @param eptc
	* @return EBankCoreReturnBean
	* @throws Exception
	*/
	@Override
	public EBankCoreReturnBean doAdvanceQuery(EBankProductToCoreDTO eptc) {
		// The payee account is not consulted here, so a voucher whose trade failed on payee "33"
		// still reads back as successful. A null eptc fails with NullPointerException, and nothing
		// is logged.
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		List<EBankCoreAccountDTO> listAccount = new ArrayList<EBankCoreAccountDTO>();
		EBankCoreAccountDTO coreAccountDto = new EBankCoreAccountDTO();
		coreAccountDto.setVoucher_no(eptc.getVoucher_no());
		//核心返回的状态
		coreAccountDto.setIs_success("true");
		returnBean.setSuccess(true);
		listAccount.add(coreAccountDto);
		returnBean.setListAccount(listAccount);
		return returnBean;
	}

	/**
	* 转提前退款
	* @param user 当前用户
	* @param dtoList
	* @return true or false
	* @throws Exception
	*/	 
	@Override
	public EBankCoreReturnBean doClearToAdvancePayTrade(CurrentUser user, List dtoList, Map map, boolean isCounter, String method) {
		return null;
	}

	/**
	* 转提前退款查询
	* @param user 当前用户
	* @param dtoList
	* @return EBankCoreAccountDTO ( 银行受理流水号，交易状态（交易成功、失败、处理中），返回错误信息)
	* @throws Exception
	*/	 
	@Override
	public EBankCoreReturnBean doClearToAdvancePayQuery(CurrentUser user, List dtoList, boolean isCounter) {
		return null;
	}

	/**
	* 查询失败原因（针对转提前退款）
	* @param eptc  
	* @return EBankCoreAccountDTO ( 银行受理流水号，交易状态（交易成功、失败、处理中），返回错误信息)
	* @throws Exception
	*/	 
	@Override
	public EBankCoreReturnBean doClearToAdvancePayQuery(EBankProductToCoreDTO eptc) {
		return null;
	}

	/**
	* 查询当天的零余额已经实存但是非本银行的报文，开始比对
	* @param rg_code 区划
	* @param sendxmlData 上报实存户报文发送的具体信息
	* @throws Exception
	*/	 
	@Override
	public void saveCleanMoneyDecompose(String rg_code, String sendxmlData) throws Exception {
		
	}

	/**
	*  转提前退款
	* @param eptc  
	* @return EBankCoreAccountDTO ( 银行受理流水号，交易状态（交易成功、失败、处理中），返回错误信息)
	* @throws Exception
	*/	 
	@Override
	public EBankCoreReturnBean doClearToAdvancePayTrade(EBankProductToCoreDTO eptc) {
		return null;
	}

	/**
	*  等同于方法dxpDataSyn
	* @param bgn_date
	* @param end_date
	* @param user:当前用户
	* @param pay_type(done_no)
	* @param ch_tx_code
	* @param set_year（缺省）
	* @param rg_code（缺省）
	* @return List
	* @throws Exception
	*/	 
	@Override
	public List dxpDataSyn(String bgn_date, String end_date,
			CurrentUser user, String pay_type, String ch_tx_code,
			String set_year, String rg_code) throws Exception {
		return null;
	}

	@Override
	public void saveCleanMoneyDecompose(String sendxmlData) throws Exception {
		
	}

	@Override
	public EBankCoreReturnBean doCancelAdvanceQuery(EBankProductToCoreDTO eptc) {
		// This has the same shape as doAdvanceQuery(eptc): one entry for eptc's voucher, always
		// marked "true", no log record, and NullPointerException on a null eptc.
		EBankCoreReturnBean returnBean = new EBankCoreReturnBean();
		List<EBankCoreAccountDTO> listAccount = new ArrayList<EBankCoreAccountDTO>();
		EBankCoreAccountDTO coreAccountDto = new EBankCoreAccountDTO();
		coreAccountDto.setVoucher_no(eptc.getVoucher_no());
		//核心返回的状态
		coreAccountDto.setIs_success("true");
		returnBean.setSuccess(true);
		listAccount.add(coreAccountDto);
		returnBean.setListAccount(listAccount);
		return returnBean;
	}
	
}
