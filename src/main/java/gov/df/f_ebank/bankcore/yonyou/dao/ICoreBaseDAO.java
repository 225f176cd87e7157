package gov.df.f_ebank.bankcore.yonyou.dao;

import java.util.List;

/**
 * Reads business records for one account; dealFlag "0" matches the payee account, any other value
 * the payer account.
 */
public interface ICoreBaseDAO {
	/**
	 * 根据银行账户及时间段获取<br>
	 * 业务信息
	 * @param accountNo String 单位帐号
	 * @param beginDate String 开始日期
	 * @param endDate String 结束日期
	 * @param dealFlag 处理标志 "0"是收款 else 付款
	 * @return List<XMLData>
	 */
	public List getBusinessInfo(String accountNo, String beginDate, String endDate, String dealFlag);
    
}
