-- Example data: the schema, the regions of one province with their centers, and two number heads.
RUNSCRIPT FROM 'classpath:schema.sql';
INSERT INTO bs_district VALUES (1, NULL, 1, 0, NULL, NULL);
INSERT INTO bs_district VALUES (571, '571', 2, 1, 71, 'CENTER1');
INSERT INTO bs_district VALUES (572, '572', 2, 1, 72, 'CENTER1');
INSERT INTO bs_district VALUES (573, '573', 2, 1, 73, 'CENTER2');
INSERT INTO bs_district VALUES (574, '574', 2, 1, 74, 'CENTER2');
INSERT INTO res_num_hlr VALUES ('1390571', '571');
INSERT INTO res_num_hlr VALUES ('1390574', '574');
INSERT INTO bs_cau VALUES ('HLR', 'crm', 'select HEADNUM,REGION_ID from res_num_hlr where mod(cast(HEADNUM as bigint),{MOD})={VALUE}', 2, 'U');
