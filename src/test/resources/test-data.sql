INSERT INTO bs_district VALUES (1, NULL, 1, 0, NULL, NULL);
INSERT INTO bs_district VALUES (571, '571', 2, 1, 71, 'CENTER1');
INSERT INTO bs_district VALUES (572, '572', 2, 1, 72, 'CENTER1');
INSERT INTO bs_district VALUES (573, '573', 2, 1, 73, 'CENTER2');
INSERT INTO bs_district VALUES (580, '580', 2, 1, 80, 'CENTER2');
INSERT INTO bs_district VALUES (57101, '571', 3, 571, 71, 'CENTER1');

INSERT INTO bs_java_i18n_resource VALUES ('BAS0000002', 'zh_CN', '计费号码为空');
INSERT INTO bs_java_i18n_resource VALUES ('BAS0000003', 'zh_CN', '号码{0}的长度不对');
INSERT INTO bs_java_i18n_resource VALUES ('BAS0000004', 'zh_CN', '号码{0}无法获得地市');
INSERT INTO bs_java_i18n_resource VALUES ('BAS0000003', 'en_US', 'wrong length: {0}');
INSERT INTO bs_js_i18n_resource VALUES ('BAC0000000', 'zh_CN', '20261217');
INSERT INTO bs_js_i18n_resource VALUES ('BAC0000001', 'zh_CN', '确定');
INSERT INTO bs_js_i18n_resource VALUES ('BAC0000002', 'zh_CN', 'say "hi" \path');

INSERT INTO bs_static_data VALUES ('SEX', '1', '男');
INSERT INTO bs_static_data VALUES ('SEX', '2', '女');
INSERT INTO bs_static_data VALUES ('STATE', 'U', '在用');

INSERT INTO bs_ftp VALUES ('FTP1', 'ftp.example', 2121, 'crm', 'secret', 'U', NULL, TIMESTAMP '2026-01-01 08:00:00', NULL);
INSERT INTO bs_ftp_path VALUES ('BILL_IN', 'FTP1', '/data/bill');

INSERT INTO res_num_hlr VALUES ('1390000', '571');
INSERT INTO res_num_hlr VALUES ('1380000', '573');
INSERT INTO res_num_hlr VALUES ('13800001', '572');
INSERT INTO res_wl_header VALUES ('106400001', '573');
INSERT INTO res_wl_header VALUES ('1390000', '580');

INSERT INTO bs_cau VALUES ('HLR', 'crm', 'select HEADNUM,REGION_ID from res_num_hlr where mod(cast(HEADNUM as bigint),{MOD})={VALUE}', 2, 'U');
INSERT INTO bs_cau VALUES ('OLD', 'crm', 'select HEADNUM,REGION_ID from res_num_hlr', 1, 'E');

CREATE SEQUENCE CUSTOMER_PERSON_571;
CREATE SEQUENCE CUSTOMER_FAMILY_571;
CREATE SEQUENCE CUSTOMER_GROUP_571 START WITH 30000000;
CREATE SEQUENCE CUSTOMER_GROUP_572;
CREATE SEQUENCE CUSTOMER_VPMN_571 START WITH 60000000;
CREATE SEQUENCE USER_580;
CREATE SEQUENCE ACCT_571;
CREATE SEQUENCE VPMN_GROUP;
CREATE SEQUENCE ORDER_CODE;
CREATE SEQUENCE AM_PAYMENT;
