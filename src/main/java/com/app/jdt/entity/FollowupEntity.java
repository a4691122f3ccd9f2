package com.app.jdt.entity;

/**客户信息实体类*/
public class FollowupEntity extends BaseBean {

}
