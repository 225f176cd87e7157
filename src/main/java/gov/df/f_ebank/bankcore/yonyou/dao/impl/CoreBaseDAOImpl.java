/*
 * Reads rows of yybank_business_info for one account in the session's login year, filtered on
 * op_time by whichever of the begin and end dates are given, and returns them with fixed status
 * columns added.
 */
package gov.df.f_ebank.bankcore.yonyou.dao.impl;

import gov.df.f_ebank.bankcore.yonyou.dao.ICoreBaseDAO;
import gov.df.f_ebank.service.util.dao.EBankBaseDAO;
import gov.df.fap.service.util.sessionmanager.SessionUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class CoreBaseDAOImpl implements ICoreBaseDAO {
	@Autowired	
    private EBankBaseDAO eBankBaseDAO;
	
	/**
	 * 根据银行帐号和起始时间去获取 <br>
	 * 业务信息
	 * @param accountNo 银行帐号
	 * @param beginDate 委托起始日期
	 * @param endDate 委托结束日期
	 * @param dealFlag 交易方式："0" 收款, 其他 付款
	 * @return List<XMLData>
	 */	
	@Override
	public List getBusinessInfo(String accountNo, String beginDate, String endDate, String dealFlag){
		String set_year = SessionUtil.getLoginYear();
		// "0" matches the payee account column; any other value, null included, matches the payer
		// column. Only these two fixed column names enter the SQL text, and the account number
		// itself is bound.
		String accountStr = "0".equals(dealFlag) ? "payee_account_no" : "pay_account_no";
		StringBuffer sql = new StringBuffer();
		// Every row gets the literal status '0' and detail_status '1', and agent_business_no comes
		// back under the name REFUND_AGENTBUSINESS_NO.
		sql.append("select t.id,t.agent_business_no as REFUND_AGENTBUSINESS_NO , t.pay_money,t.pay_account_no,t.pay_account_name,t.pay_account_bank,t.payee_account_no," +
				"t.payee_account_name,t.payee_account_bank,t.set_year,t.rg_code,t.op_time as create_date,t.remark,'0' as status,'1' as detail_status from yybank_business_info t where t." + accountStr + "=? and t.set_year=? and t.op_time ");
		//账号, 年度, 日期范围
		if(beginDate != null && endDate != null){
			// With both bounds the range is inclusive, and the parameters bind in the order
			// account, year, begin, end.
			sql.append("between ? and ?");
			return eBankBaseDAO.findBySql(sql.toString(), new Object[]{accountNo, set_year, beginDate, endDate}, Integer.parseInt(set_year));
	    }else if (beginDate != null && endDate == null) {
	    	sql.append(" >= ?");
	    	return eBankBaseDAO.findBySql(sql.toString(), new Object[]{accountNo, set_year, beginDate}, Integer.parseInt(set_year));
	   }else if (beginDate == null && endDate != null) {
		   sql.append(" <= ?");
	       return eBankBaseDAO.findBySql(sql.toString(), new Object[]{accountNo, set_year, endDate}, Integer.parseInt(set_year));
	  }else{
		  // With neither date the query is not run and the caller gets null, not an empty list.
		  return null;
	  }
	}
}
