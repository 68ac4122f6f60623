-- 呼び出し側のデータ（XBRL 2.1）：項目は最後に登録したタクソノミグループの item_id で引く
insert into xb_entity_identifier values (1, 'http://www.example.com/id', 'E001');
insert into xb_context values (1, 'CurrentYear', 'numeric', 10, '1', 1, '2025-04-01', '2026-03-31', true),
    (2, 'CurrentEnd', 'nonnumeric', 0, '0', 1, null, '2026-03-31', true); -- 開始日なし: 終了日の instant
insert into xb_unit values (1, 'JPY'), (2, 'JPYPerShare');
insert into xb_context_unit values (1, 1), (2, 2);
insert into xb_unit_measure values (1, 1, true, 'JPY');
insert into xb_unit_divide values (2, 1, 1, 1, true, 'JPY'), (2, 2, 2, 2, false, 'xbrli:shares');
insert into xb_etc_attr values (1, 1, 'smp:Region', 'Tokyo'), (2, 1, 'smp:Kind', 'Actual');
insert into xb_mapping select i.taxonomy_group_id, i.taxonomy_item_id, v.entity, v.period, v.unit, v.val, v.prec, v.dec, v.note
  from (values ('smp_Sales', 'E001', '2025-04-01/2026-03-31', 'JPY', '1000', 0, 0, 'Audited'),
    ('smp_Profit', 'E001', '2025-04-01/2026-03-31', 'JPY', '200', 3, 0, null),
    ('smp_Profit', 'E001', '2026-03-31', 'JPY', '999', 0, 0, null),
    ('smp_Name', 'E001', '2026-03-31', null, 'Sample Co', 0, 0, null),
    ('smp_Sales', 'E999', '2025-04-01/2026-03-31', 'JPY', '5', 0, 0, null)) v(item, entity, period, unit, val, prec, dec, note)
  join xb_taxonomy_item i on i.item_id = v.item
  where i.taxonomy_group_id = (select max(taxonomy_group_id) from xb_taxonomy_group);
insert into xb_tuple_data select i.taxonomy_group_id, 2, i.taxonomy_item_id, v.seq, coalesce(p.taxonomy_item_id, 0), v.pseq, v.val, 0, 0, null
  from (values ('smp_StaffName', 2, 'smp_Staff', 2, 'Suzuki'), ('smp_StaffPay', 2, 'smp_Staff', 2, '600'),
    ('smp_Staff', 1, null, 0, null), ('smp_StaffName', 1, 'smp_Staff', 1, 'Sato'), ('smp_StaffPay', 1, 'smp_Staff', 1, '500'),
    ('smp_Staff', 2, null, 0, null)) v(item, seq, parent, pseq, val)
  join xb_taxonomy_item i on i.item_id = v.item
  left join xb_taxonomy_item p on p.item_id = v.parent and p.taxonomy_group_id = i.taxonomy_group_id
  where i.taxonomy_group_id = (select max(taxonomy_group_id) from xb_taxonomy_group);
