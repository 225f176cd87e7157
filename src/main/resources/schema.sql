-- Oracle DDL for the tables and sequences that the DAOs' SQL names; H2 runs it in Oracle mode.
create table ebank_core_log (
  log_id             varchar2(64) primary key,
  method             varchar2(100),
  op_time            varchar2(30),
  set_year           varchar2(4),
  rg_code            varchar2(42),
  finance_code       varchar2(42),
  data_type          varchar2(42),
  pay_type           varchar2(10),
  in_params          varchar2(4000),
  out_params         varchar2(4000),
  voucher_no         varchar2(100),
  user_id            varchar2(64),
  pay_account_no     varchar2(100),
  pay_account_name   varchar2(200),
  pay_account_bank   varchar2(200),
  payee_account_no   varchar2(100),
  payee_account_name varchar2(200),
  payee_account_bank varchar2(200),
  pay_money          varchar2(30),
  agent_business_no  varchar2(100),
  process_status     varchar2(10),
  errormsg           varchar2(4000),
  errorcode          varchar2(100),
  is_success         varchar2(10),
  tran_teller_no     varchar2(42),
  tran_branch_id     varchar2(42),
  tran_amt           varchar2(30),
  tran_date          varchar2(30),
  tran_remark        varchar2(400),
  crdtle_flag        varchar2(10),
  seq_no             varchar2(100),
  accept_number      varchar2(100),
  pay_dictate_no     varchar2(100),
  pay_msg_no         varchar2(100),
  file_name          varchar2(400)
);

create table yybank_business_info (
  id                 varchar2(64) primary key,
  agent_business_no  varchar2(100),
  pay_money          varchar2(30),
  pay_account_no     varchar2(100),
  pay_account_name   varchar2(200),
  pay_account_bank   varchar2(200),
  payee_account_no   varchar2(100),
  payee_account_name varchar2(200),
  payee_account_bank varchar2(200),
  set_year           varchar2(4),
  rg_code            varchar2(42),
  op_time            varchar2(30),
  remark             varchar2(400)
);

create sequence SEQ_EBANK_PDQTLS start with 1 increment by 1;
create sequence SEQ_EBANK_PDUSID start with 1 increment by 1;
create sequence SEQ_EBANK_FILE start with 1 increment by 1;
