-- XBRLライブラリのテーブル定義（H2 / PostgreSQL 共通）

-- ライブラリのテーブル（基本スキーマ・タクソノミ登録）
create table xb_base_schema (
    namespace varchar, namespace_url varchar, specification_no varchar, creation_date timestamp
);
create table xb_item_type (
    type_name varchar, attribute_name varchar, specification_no varchar, creation_date timestamp
);
create table xb_taxonomy_group (
    taxonomy_group_id bigint primary key, taxonomy_group_name varchar, specification_no varchar,
    note varchar, creation_date timestamp
);
create table xb_taxonomy (
    taxonomy_id bigint primary key, taxonomy_group_id bigint, taxonomy_name varchar, taxonomy_file varchar,
    namespace varchar, namespace_url varchar, href_calculation varchar, href_definition varchar,
    href_presentation varchar, href_label varchar, href_reference varchar, terminated_flag boolean,
    creation_date timestamp
);
create table xb_taxonomy_item (
    taxonomy_item_id bigint primary key, taxonomy_id bigint, taxonomy_group_id bigint, item_id varchar,
    item_name varchar, item_type varchar, item_substitutiongroup varchar, item_balance varchar,
    item_nillable int, item_period_type varchar, abstract_flg int, documentation varchar,
    creation_date timestamp
);
create table xb_linkbaseref (
    linkbaseref_id bigint primary key, taxonomy_id bigint, taxonomy_group_id bigint, linkbase_role varchar,
    linkbase_href varchar, category varchar, creation_date timestamp
);
create table xb_linkbase_locator (
    locator_id bigint primary key, linkbaseref_id bigint, loc_label varchar, loc_href varchar,
    loc_identifier varchar, loc_title varchar, loc_role varchar
);
create table xb_linkbase_arc (
    arc_id bigint primary key, linkbaseref_id bigint, arc_arcrole varchar, arc_from varchar, arc_to varchar,
    arc_show varchar, arc_title varchar, arc_use varchar, arc_priority bigint,
    calculation_weight double precision, presentation_order double precision
);
create table xb_linkbase_resource (
    resource_id bigint primary key, linkbaseref_id bigint, resource_label varchar, resource_title varchar,
    label_role varchar, label_lang varchar, resource_value varchar
);
create table xb_resource_item (
    resource_item_id bigint primary key, resource_id bigint, namespace varchar, namespace_url varchar,
    item_name varchar, item_value varchar
);
create table xb_resource_item_attr (
    resource_item_attr_id bigint primary key, resource_item_id bigint, attr_name varchar, attr_value varchar
);
create table xb_item_work (
    taxonomy_group_id bigint, taxonomy_id bigint, taxonomy_item_id bigint, parent_taxonomy_item_id bigint,
    presentation_order double precision
);
create table xb_item_label (
    taxonomy_group_id bigint, taxonomy_id bigint, taxonomy_item_id bigint, lang varchar, label_value varchar
);
create table xb_item_order (
    item_order int, taxonomy_group_id bigint, taxonomy_id bigint, taxonomy_item_id bigint, item_type varchar,
    parent_taxonomy_item_id bigint, parent_item_type varchar, context_type varchar, presentation_order int,
    lang varchar, label_value varchar
);
-- インスタンス作成の作業テーブル
create table xb_interface (
    item_order int, taxonomy_item_id bigint, taxonomy_item_seq int, parent_taxonomy_item_id bigint,
    parent_taxonomy_item_seq int, item_value varchar, item_precision int, item_decimal int,
    context_type varchar, context_name varchar, unit_name varchar, footnote_value varchar, footnote_id varchar
);

-- 呼び出し側が登録するテーブル（インスタンス作成の前）
create table xb_entity_identifier (
    identifier_id bigint primary key, schema_uri varchar, identifier_value varchar
);
create table xb_context (
    context_id bigint primary key, context_name varchar, context_type varchar, context_precision int,
    cwa varchar, entity_id bigint, period_start_date varchar, period_end_date varchar, unit_flag boolean
);
create table xb_unit (
    unit_id bigint primary key, unit_name varchar
);
create table xb_context_unit (
    context_id bigint primary key, unit_id bigint
);
create table xb_unit_measure (
    unit_id bigint, measure_id bigint, money_flag boolean, measure_value varchar
);
create table xb_unit_divide (
    unit_id bigint, divide_id bigint, divide_type smallint, measure_id bigint, money_flag boolean,
    measure_value varchar
);
create table xb_etc_attr (
    etc_attr_type int, etc_attr_id bigint, etc_attr_name varchar, etc_attr_value varchar
);
create table xb_mapping (
    taxonomy_group_id bigint, taxonomy_item_id bigint, entity varchar, period varchar, unit varchar,
    item_value varchar, item_precision int, item_decimal int, footnote_value varchar
);
create table xb_tuple_data (
    taxonomy_group_id bigint, context_id bigint, taxonomy_item_id bigint, taxonomy_item_seq int,
    parent_taxonomy_item_id bigint, parent_taxonomy_item_seq int, item_value varchar, item_precision int,
    item_decimal int, footnote_value varchar
);
