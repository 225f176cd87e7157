/*
 * Writes and reads rows of ebank_core_log and builds identifiers from Oracle sequences.
 * saveOrUpdateEBankCoreLogByMap copies a map with lower-case keys into an EBankCoreLogDTO and
 * hands it to saveOrUpdateEbankCoreLog, which updates a row whose log_id it finds and inserts
 * otherwise. insertSopIntf writes a map with upper-case keys straight into the same table. The
 * lookup methods read rows back by voucher number, data type, region and year. Table access goes
 * through eBankBaseDAO, and sequence reads go through generalDAO.
 */
package gov.df.f_ebank.bankcore.yonyou.dao.impl;

import gov.df.f_ebank.bankcore.api.dto.EBankCoreLogDTO;
import gov.df.f_ebank.bankcore.api.dto.EBankProductToCoreDTO;
import gov.df.f_ebank.bankcore.yonyou.dao.ICoreLogDAO;
import gov.df.f_ebank.service.util.dao.EBankBaseDAO;
import gov.df.fap.api.log.ILog;
import gov.df.fap.service.util.UUIDRandom;
import gov.df.fap.service.util.dao.GeneralDAO;
import gov.df.fap.service.util.sessionmanager.SessionUtil;
import gov.df.fap.util.date.DateHandler;
import gov.df.fap.util.xml.XMLData;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class CoreLogDAOImpl implements ICoreLogDAO {
	/**
	 * Every table query and write here passes the year to this DAO as an int parsed from a String,
	 * so a null or non-numeric year throws NumberFormatException.
	 */
	@Autowired	
    private EBankBaseDAO eBankBaseDAO;
	@Autowired
    private ILog log;
	/**
	 * Used only for the three sequence reads, which pass no year.
	 */
	@Autowired
    @Qualifier("generalDAO")
    private GeneralDAO generalDAO;
	

    @Override
    public int saveOrUpdateEbankCoreLog(EBankCoreLogDTO dto) {
    	// The update runs only if a log_id is given and getEBankCoreLog finds it. That lookup uses
    	// the session login year, not dto.getSet_year(), so a row stored under another year is not
    	// seen here and the insert branch runs.
    	if (dto.getLog_id() != null&&getEBankCoreLog(dto.getLog_id()).size() > 0) {
        StringBuffer sSql = new StringBuffer();            
        if (dto.getOp_time() == null){
        	dto.setOp_time(DateHandler.getDateFromNow(0));
        }
        // Error text is cut to its first 2000 characters before binding, so 2500 characters become
        // 2000.
        if(dto.getError_msg() != null && dto.getError_msg().length() > 2000){
        	dto.setError_msg(dto.getError_msg().substring(0, 2000));
        }
        
        // The update stores today's date as yyyyMMdd in tran_date and ignores dto.getTran_date(),
        // while the insert branch stores the DTO's value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String tran_date = sdf.format(new Date());
        sSql.append(" update ebank_core_log set ")
            .append("method=?, op_time=?,set_year=?, rg_code=?, ")
            .append("  data_type=?, in_params=?, out_params=?, voucher_no=?,user_id=?,")
            .append("pay_account_no=?,pay_account_name=?,pay_account_bank=?,") 
            .append("payee_account_no=?,payee_account_name=?,payee_account_bank=?,")
            .append("pay_money=?,agent_business_no=?,process_status=?, errormsg=?,errorcode=?,tran_teller_no=?,tran_branch_id=?,tran_amt=?,tran_date=?,tran_remark=?,seq_no=?,is_success=?,accept_number=?,pay_dictate_no=?,pay_msg_no=?,file_name=?  ")
            .append(" where log_id=?");
        try {
		// Values follow the SET list, with log_id last for the WHERE clause. Any exception,
		// including a bad set_year in parseInt, is logged and reported as 0 rather than thrown.
		eBankBaseDAO.executeBySql(sSql.toString(), 
        		new Object[]{dto.getMethod(), dto.getOp_time(), 
        		dto.getSet_year(), dto.getFinance_code(), dto.getData_type(),
            	dto.getIn_params(), dto.getOut_params(), dto.getVoucher_no(),dto.getUser_id(),
            	dto.getPay_account_no(),dto.getPay_account_name(),dto.getPay_account_bank(),
            	dto.getPayee_account_no(),dto.getPayee_account_name(),dto.getPayee_account_bank(),
            	dto.getPay_money(),dto.getAgent_business_no(),dto.getPrcess_status(), dto.getError_msg(), dto.getError_code(),
            	dto.getTran_teller_no(),dto.getTran_branch_id(),dto.getTran_amt(),tran_date,dto.getTran_remark(),dto.getSeq_no(),dto.getIs_success(),dto.getAccept_number(),dto.getPay_dictate_no(),dto.getPay_msg_no(),dto.getFile_name(),
            	dto.getLog_id()
            },Integer.parseInt(dto.getSet_year()));
        } catch (Exception e) {
        	log.error(getClass().getName(),e.getMessage()+ ExceptionUtils.getStackTrace(e));
            return 0;
        }
        return 1;
    	}else{
    	StringBuffer sSql = new StringBuffer(); 
        // A new UUID is assigned only when none was given, and it is written into the DTO, so the
        // caller can read the new id afterwards.
        if(dto.getLog_id() == null){
        	dto.setLog_id(UUIDRandom.generate());
        }
        if (dto.getOp_time() == null){
        	dto.setOp_time(DateHandler.getDateFromNow(0));
        }
        if(dto.getError_msg() != null && dto.getError_msg().length() > 2000){
        	dto.setError_msg(dto.getError_msg().substring(0, 2000));
        }
        // 32 columns and 32 placeholders; the values below must keep this column order, with
        // accept_number, pay_dictate_no and pay_msg_no just before file_name.
        sSql.append(" insert into ebank_core_log ").append(
                "( log_id, method, op_time, set_year, finance_code, ").append(
                "  data_type, in_params, out_params, voucher_no,user_id,").append(
                "pay_account_no,pay_account_name,pay_account_bank,").append(
                "payee_account_no,payee_account_name,payee_account_bank,").append(
                "pay_money,agent_business_no,process_status, errormsg,errorcode,tran_teller_no,tran_branch_id,tran_amt,tran_date,tran_remark,seq_no,is_success,accept_number,pay_dictate_no,pay_msg_no,file_name ) ").append(
                " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,").append("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ");
        try {
        	// Failures are handled as in the update: they are logged and 0 is returned, while
        	// success returns 1.
        	eBankBaseDAO.executeBySql(sSql.toString(),
            		new Object[]{dto.getLog_id(), dto.getMethod(), 
                    dto.getOp_time(), dto.getSet_year(), dto.getFinance_code(), 
                    dto.getData_type(),
                    dto.getIn_params(), dto.getOut_params(), dto.getVoucher_no(),
                    dto.getUser_id(),
                    dto.getPay_account_no(),dto.getPay_account_name(),dto.getPay_account_bank(),
                    dto.getPayee_account_no(),dto.getPayee_account_name(),dto.getPayee_account_bank(),
                    dto.getPay_money(),dto.getAgent_business_no(),dto.getPrcess_status(),dto.getError_msg(),dto.getError_code(),
                    dto.getTran_teller_no(),dto.getTran_branch_id(),dto.getTran_amt(),dto.getTran_date(),dto.getTran_remark(),dto.getSeq_no(),dto.getIs_success(),dto.getAccept_number(),dto.getPay_dictate_no(),dto.getPay_msg_no(),dto.getFile_name()
                    },Integer.parseInt(dto.getSet_year()));
        } catch (Exception e) {
        	log.error(getClass().getName(),e.getMessage()+ ExceptionUtils.getStackTrace(e));
            return 0;
        }
        return 1;
    	}
    }

	/**
	 * Binds params by JDBC's 1-based index, so params[0] goes to index 1. A failure on one
	 * parameter is printed and logged, and binding goes on with the next. A null or empty array
	 * binds nothing.
	 */
	private void setParams(PreparedStatement ps, Object params[]) {
		if (params == null || params.length == 0) {
			return;
		}
		for (int i = 1; i <= params.length; i++) {
			try {
				ps.setObject(i, params[i - 1]);
			} catch (SQLException e) {
				System.out.println(params[i - 1]);
				log.error(getClass().getName(),
						e.getMessage() + ExceptionUtils.getStackTrace(e));
			}
		}
	}

    @Override
    public List getEBankCoreLog(String log_id){
    	// The query filters on the session login year as well as log_id, so it returns an empty
    	// list for a row written under another year.
    	String set_year = SessionUtil.getLoginYear();
        String sql = "select * from ebank_core_log where log_id=? and  set_year=?";
        return eBankBaseDAO.findBeanBySql(sql, new Object[]{log_id,set_year},EBankCoreLogDTO.class,Integer.parseInt(set_year));
    }
	@Override    
	public String getPDQTLS(){
		// Each call takes one sequence value and left-pads it to 10 characters after the prefix
		// CZ: 42 gives "CZ0000000042". lpad also cuts a longer value down to 10 characters.
		String sql = "select 'CZ'||lpad(SEQ_EBANK_PDQTLS.NEXTVAL,10,'0') as pdqtls from dual";
		XMLData xmlData = (XMLData) generalDAO.findBySql(sql).get(0);
		return (String) xmlData.get("pdqtls");
	}
	@Override
	public String getPDUSID(String PDSBNO){
		// Builds "9" + PDSBNO + "0" + the sequence value padded to 2 characters: PDSBNO "123" with
		// value 7 gives "912307". lpad keeps only 2 characters, so a value of 123 gives "12".
		String sql = "select lpad(SEQ_EBANK_PDUSID.NEXTVAL,2,'0') as pdusid from dual";
		XMLData xmlData = (XMLData) generalDAO.findBySql(sql).get(0);
		return "9" + PDSBNO + "0" + xmlData.get("pdusid");
	}
	@Override
	public String getFILEID() {
		String sql = "select SEQ_EBANK_FILE.Nextval from dual";
		XMLData xmlData = (XMLData) generalDAO.findBySql(sql).get(0);
		return (String) xmlData.get("nextval");
	}
	@Override
	public String getMaxPDTLSQToday(String date,String pdusid) {
		// tran_teller_no is matched by prefix, so pdusid "912307" becomes the pattern "912307%".
		// The aggregate always yields one row, so get(0) finds a row, and the method returns null
		// when nothing matched.
		String sql = "select nvl(max(agent_business_no),null) as agent_business_no from ebank_core_log where tran_date = ? and tran_teller_no like ?";
		// The first four characters of date are parsed as the year, so date must begin with four
		// digits.
		XMLData xmlData = (XMLData) eBankBaseDAO.findBySql(sql, new Object[]{date,pdusid+"%"},Integer.parseInt(date.substring(0, 4))).get(0);
		return (String) xmlData.get("agent_business_no");
	}
	@Override	
	public int saveOrUpdateEBankCoreLogByMap(Map sopRetMap, EBankProductToCoreDTO dto, long beginTime) {
		EBankCoreLogDTO logDto = new EBankCoreLogDTO();
		// is_success, and seq_no below, are cast straight to String, so they stay null when
		// absent. The other map values fall back to "" and are converted with toString().
		logDto.setIs_success((String)sopRetMap.get("is_success"));
		Object data_type = sopRetMap.get("data_type");
		if(data_type==null)
			data_type = "";
		logDto.setData_type(data_type.toString());
		Object method = sopRetMap.get("method");
		if(method==null)
			method = "";
		logDto.setMethod(method.toString());
		if(dto!=null){
			logDto.setVoucher_no(dto.getVoucher_no());
			logDto.setPay_account_no(dto.getPay_account_no());
			logDto.setPay_account_name(dto.getPay_account_name());
			logDto.setPay_account_bank(dto.getPay_account_bank());			
			logDto.setPayee_account_no(dto.getPayee_account_no());
			logDto.setPayee_account_name(dto.getPayee_account_name());
			logDto.setPayee_account_bank(dto.getPayee_account_bank());				
			// pay_money and tran_amt both take dto.getTran_amt(). Year and region come from the
			// session whether or not dto is null.
			logDto.setTran_amt(dto.getTran_amt());
			logDto.setPay_money(dto.getTran_amt());
			logDto.setSet_year(SessionUtil.getLoginYear());
			logDto.setFinance_code(SessionUtil.getRgCode());
		}else{
			logDto.setSet_year(SessionUtil.getLoginYear());
			logDto.setFinance_code(SessionUtil.getRgCode());
		}
		
		logDto.setUser_id(SessionUtil.getUserInfoContext().getUserID());
		// The timestamp carries milliseconds, and rows written this way always get process_status
		// "1".
		logDto.setOp_time(DateHandler.getDateFromNow(0,"yyyy-MM-dd HH:mm:ss SSS"));//执行时间
		logDto.setPrcess_status("1");
		Object agent_business_no = sopRetMap.get("agent_business_no");
		if(agent_business_no==null)
			agent_business_no = "";
		logDto.setAgent_business_no(agent_business_no.toString());
		Object tran_date = sopRetMap.get("tran_date");
		if(tran_date==null)
			tran_date = "";
		logDto.setTran_date(tran_date.toString());
		Object error_code = sopRetMap.get("error_code");
		if(error_code==null)
			error_code = "";
		logDto.setError_code(error_code.toString());
		Object error_msg = sopRetMap.get("error_msg");
		if(error_msg==null)
			error_msg = "";
		logDto.setError_msg(error_msg.toString());
		Object tran_remark = sopRetMap.get("tran_remark");
		if(tran_remark==null)
			tran_remark = "";
		logDto.setTran_remark(tran_remark.toString());
		
		Object tran_teller_no = sopRetMap.get("tran_teller_no");
		if(tran_teller_no==null)
			tran_teller_no = "";
		logDto.setTran_teller_no(tran_teller_no.toString());
		Object tran_branch_id = sopRetMap.get("tran_branch_id");
		if(tran_branch_id==null)
			tran_branch_id = "";
		logDto.setTran_branch_id(tran_branch_id.toString());
		
		logDto.setSeq_no((String)sopRetMap.get("seq_no"));
		Object accept_number = sopRetMap.get("accept_number");
		if(accept_number==null)
			accept_number = "";
		logDto.setAccept_number(accept_number.toString());
		Object pay_dictate_no = sopRetMap.get("pay_dictate_no");
		if(pay_dictate_no==null)
			pay_dictate_no = "";
		logDto.setPay_dictate_no(pay_dictate_no.toString());
		Object pay_msg_no = sopRetMap.get("pay_msg_no");
		if(pay_msg_no==null)
			pay_msg_no = "";
		logDto.setPay_msg_no(pay_msg_no.toString());
		Object file_name = sopRetMap.get("file_name");
		if(file_name==null)
			file_name = "";
		logDto.setFile_name(file_name.toString());
		return saveOrUpdateEbankCoreLog(logDto);
	}
	
	/**
	 * 根据凭证号找到委托日期
	 * 
	 * @param bill_no
	 * @param data_type
	 * @return
	 * @throws Exception
	 */
	@Override
	public String getAuthNumber(String bill_no,String data_type) throws Exception {
		String set_year = SessionUtil.getLoginYear();
		String sql = "select * from ebank_core_log l where voucher_no=? and set_year=?  and is_success=1 and data_type=?";
		List l = eBankBaseDAO.findBySql(sql, new Object[]{bill_no,set_year,data_type},Integer.parseInt(set_year));
		if (l.size() == 0)
			throw new Exception("根据凭证号：" + bill_no + " 查询不到委托日期");
		// With several matches the last row of the list is used. The query has no ORDER BY, so the
		// database decides which row is last.
		Map log = (Map) l.get(l.size() - 1);
		String agent_business_no = (String) log.get("agent_business_no");
		// agent_business_no is split on "#" and element 1 is returned, so "A#B#C" gives "B". A
		// value with no "#" has no element 1 and throws ArrayIndexOutOfBoundsException.
		return agent_business_no.split("#")[1];
	}
	
	/**
	 * 根据凭证号找到委托号
	 * 
	 * @param bill_no
	 * @param data_type
	 * @return
	 * @throws Exception
	 */
	@Override
	public String getAgentBusinessNo(String bill_no,String data_type) throws Exception {
		String set_year = SessionUtil.getLoginYear();
		String sql = "select * from ebank_core_log l where voucher_no=? and set_year=?  and is_success=1 and data_type=?";
		List l = eBankBaseDAO.findBySql(sql, new Object[]{bill_no,set_year,data_type},Integer.parseInt(set_year));
		if (l.size() == 0)
			throw new Exception("根据凭证号：" + bill_no + " 查询不到委托日期");
		Map log = (Map) l.get(l.size() - 1);
		String agent_business_no = (String) log.get("agent_business_no");
		// Element 0 is returned, so "A#B" gives "A", and a value with no "#" comes back whole.
		return agent_business_no.split("#")[0];
	}
	
	/**
	 * 根据凭证号,区划,年度查找交易日期，核心流水号
	 * @param dto
	 * @return Map
	 */
	@Override
	public Map getBusinessNOforEarse(EBankProductToCoreDTO dto) {
		StringBuffer sql = new StringBuffer();
		// Only rows with pay_type '1' match. Region and year come from the DTO, not the session.
		sql.append("select tran_date, seq_no from ebank_core_log t where voucher_no = ?")
		.append(" and pay_type = '1' and finance_code = ?").append(" and set_year = ?");

		List data = eBankBaseDAO.findBySql(sql.toString(),
				new Object[]{dto.getVoucher_no(), dto.getFinance_code(), dto.getSet_year()},
				Integer.parseInt(dto.getSet_year()));
		
		// No match raises an unchecked RuntimeException. With several matches the first row
		// returned is used.
		if (data.isEmpty()) {
			throw new RuntimeException("没有查询到凭证的交易信息");
		}

		return (Map)data.get(0);
	}
	

	/**
	 * Maps an incoming PAY_TYPE code to the code stored in the table: "12"→"1", "13"→"2",
	 * "22"→"4", "23"→"3", "25"→"5".
	 */
	public static final Map CONVERT_ADAPTER = new HashMap();
	static{
		CONVERT_ADAPTER.put("12", "1");
		CONVERT_ADAPTER.put("13", "2");
		CONVERT_ADAPTER.put("22", "4");
		CONVERT_ADAPTER.put("23", "3");
		CONVERT_ADAPTER.put("25", "5");
	}
	
	/**
	 * 前置系统与核心系统接口表
	 * @param sopRetMap
	 */
	@Override
	public void insertSopIntf(Map sopRetMap){
		// A mapped code overwrites PAY_TYPE in the caller's own map, so "22" becomes "4". A code
		// that is missing or not in the map is left as it is.
		String payType = (String)CONVERT_ADAPTER.get(sopRetMap.get("PAY_TYPE"));
		if(payType!=null){
			sopRetMap.put("PAY_TYPE",payType);
		}
		// 33 columns and 33 placeholders in the same order as the values below. Keys are upper
		// case, unlike the lower-case keys read by saveOrUpdateEBankCoreLogByMap.
		String sql = "insert into ebank_core_log (LOG_ID, METHOD, OP_TIME, SET_YEAR, RG_CODE, DATA_TYPE, IN_PARAMS, OUT_PARAMS, " +
				"VOUCHER_NO, USER_ID, PAY_ACCOUNT_NO, PAY_ACCOUNT_NAME, PAY_ACCOUNT_BANK, " +
				"PAYEE_ACCOUNT_NO, PAYEE_ACCOUNT_NAME, PAYEE_ACCOUNT_BANK, PAY_MONEY, AGENT_BUSINESS_NO, " +
				"PROCESS_STATUS, ERRORMSG, IS_SUCCESS, TRAN_TELLER_NO, TRAN_BRANCH_ID, TRAN_AMT, TRAN_DATE, TRAN_REMARK, " +
				"CRDTLE_FLAG, ERRORCODE, SEQ_NO, ACCEPT_NUMBER, PAY_DICTATE_NO, PAY_MSG_NO, PAY_TYPE) values (?,?,?,?,?,?,?,?,?," +
				"?,?,?,?,?,?,?,?,?,?," +
				"?,?,?,?,?,?,?,?,?,?," +
				"?,?,?,?)";
		// Unlike saveOrUpdateEbankCoreLog, nothing is filled in or truncated here, and database
		// errors propagate. LOG_ID must come from the caller, and SET_YEAR must be a numeric
		// String, or the cast or parse throws.
		eBankBaseDAO.executeBySql(sql, new Object[]{
				sopRetMap.get("LOG_ID"),	
				sopRetMap.get("METHOD"),
				sopRetMap.get("OP_TIME"),
				
				sopRetMap.get("SET_YEAR"),	
				sopRetMap.get("RG_CODE"),
				sopRetMap.get("DATA_TYPE"),
				
				sopRetMap.get("IN_PARAMS"),	
				sopRetMap.get("OUT_PARAMS"),
				sopRetMap.get("VOUCHER_NO"),
				
				sopRetMap.get("USER_ID"),	
				sopRetMap.get("PAY_ACCOUNT_NO"),
				sopRetMap.get("PAY_ACCOUNT_NAME"),
				
				sopRetMap.get("PAY_ACCOUNT_BANK"),	
				sopRetMap.get("PAYEE_ACCOUNT_NO"),
				sopRetMap.get("PAYEE_ACCOUNT_NAME"),
				
				sopRetMap.get("PAYEE_ACCOUNT_BANK"),	
				sopRetMap.get("PAY_MONEY"),
				sopRetMap.get("AGENT_BUSINESS_NO"),
				
				sopRetMap.get("PROCESS_STATUS"),	
				sopRetMap.get("ERRORMSG"),
				sopRetMap.get("IS_SUCCESS"),
				
				sopRetMap.get("TRAN_TELLER_NO"),	
				sopRetMap.get("TRAN_BRANCH_ID"),
				sopRetMap.get("TRAN_AMT"),
				
				sopRetMap.get("TRAN_DATE"),	
				sopRetMap.get("TRAN_REMARK"),
				sopRetMap.get("CRDTLE_FLAG"),
				
				sopRetMap.get("ERRORCODE"),	
				sopRetMap.get("SEQ_NO"),
				sopRetMap.get("ACCEPT_NUMBER"),
				
				sopRetMap.get("PAY_DICTATE_NO"),
				sopRetMap.get("PAY_MSG_NO"),
				sopRetMap.get("PAY_TYPE")
		},Integer.parseInt((String)sopRetMap.get("SET_YEAR")));
	}
	/**
	 * 获取支付的结果
	 * @param dtoList
	 * @return List
	 * @throws Exception
	 */
	@Override
	public List getPayResult(List dtoList, String dataType,String financeCode) throws Exception{
		// One "?" is added per DTO, joined by commas. Two DTOs give "in (?,?)" with params
		// [financeCode, year, dataType, v1, v2], and the first three match the leading
		// placeholders in order.
		StringBuffer voucherNos =new StringBuffer("");
		List params = new ArrayList();
		params.add(financeCode);
		// The year comes from getUserInfoContext().getSetYear(), read again for the last
		// findBeanBySql argument, rather than from getLoginYear as in the other lookups.
		params.add(SessionUtil.getUserInfoContext().getSetYear());
		params.add(dataType);
		int s = dtoList.size();
		for(int i = 0;i < s ; i++){
			if(i > 0){
				voucherNos.append(",");
			}
			EBankProductToCoreDTO dto = (EBankProductToCoreDTO) dtoList.get(i);
			voucherNos.append("?");
			params.add(dto.getVoucher_no());
		}
		String sql = "select * from ebank_core_log where finance_code=? and set_year=? and data_type = ? and voucher_no in ("+voucherNos.toString()+")";
	    return eBankBaseDAO.findBeanBySql(sql, params.toArray(),EBankCoreLogDTO.class,Integer.parseInt(SessionUtil.getUserInfoContext().getSetYear()));
	}

}
