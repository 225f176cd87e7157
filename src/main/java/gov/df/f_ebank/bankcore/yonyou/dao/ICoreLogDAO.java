package gov.df.f_ebank.bankcore.yonyou.dao;

import gov.df.f_ebank.bankcore.api.dto.EBankCoreLogDTO;
import gov.df.f_ebank.bankcore.api.dto.EBankProductToCoreDTO;

import java.util.List;
import java.util.Map;

/**
 * Reads and writes ebank_core_log rows and draws numbers from database sequences.
 */
public interface ICoreLogDAO {

	public int saveOrUpdateEbankCoreLog(EBankCoreLogDTO dto);
	/**
	 * Builds a log entry from a core reply map and the request dto, then saves it; returns 1 on
	 * success, 0 on failure.
	 */
	public int saveOrUpdateEBankCoreLogByMap(Map sopRetMap, EBankProductToCoreDTO dto, long beginTime);
    public List getEBankCoreLog(String log_id);
    public String getPDQTLS();
    public String getPDUSID(String PDSBNO);
    public String getFILEID();
    /**
     * Returns the largest agent_business_no logged on the given date by tellers whose number
     * starts with pdusid.
     */
    public String getMaxPDTLSQToday(String date,String pdusid);
    /**
	 * 根据凭证号找到委托日期
	 * 
	 * @param bill_no
	 * @param data_type
	 * @return
	 * @throws Exception
	 */
	public String getAuthNumber(String bill_no,String data_type) throws Exception ;
	
	/**
	 * 根据凭证号找到委托号
	 * 
	 * @param bill_no
	 * @param data_type
	 * @return
	 * @throws Exception
	 */
	public String getAgentBusinessNo(String bill_no,String data_type) throws Exception ;
	
	/**
	 * 根据凭证号,区划,年度查找交易日期，核心流水号
	 * @param dto
	 * @return Map
	 */
	public Map getBusinessNOforEarse(EBankProductToCoreDTO dto);
	
	/**
	 * 前置系统与核心系统接口表
	 * @param sopRetMap
	 */
	void insertSopIntf(Map sopRetMap);
	
	/**
	 * 获取支付的结果
	 * @param dtoList
	 * @return List
	 * @throws Exception
	 */
	public List getPayResult(List dtoList, String dataType,String financeCode) throws Exception;
}
