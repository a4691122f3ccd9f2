/*
 * Converts between the entity types Ddrzr, GroupMember, VipMember and EidCardBean by copying
 * fields through their getters and setters. Each method builds a new target object and leaves its
 * source unchanged. Fields without a counterpart stay at the target's defaults. Mappings are not
 * symmetric: each direction copies its own set of fields, so converting to another type and back
 * can lose data.
 */
package com.app.jdt.util;

import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.EidCardBean;
import com.app.jdt.entity.GroupMember;
import com.app.jdt.entity.VipMember;

/****************************************************
 * 类描述：各实体类之间的相互转换
 ****************************************************/
public class NewModelUtil {
    /**
     * Copies twenty fields with the same names, and copies cardId only when TextUtil.isBlankString
     * says it is not blank; otherwise the new Ddrzr keeps its default cardId.
     */
    public static Ddrzr groupMemberToDdrzr(GroupMember groupMember){
        Ddrzr member=new Ddrzr();
        member.setXm(groupMember.getXm());
        member.setGuid(groupMember.getGuid());
        member.setZbGuid(groupMember.getZbGuid());
        member.setLxdh(groupMember.getLxdh());
        member.setCountry(groupMember.getCountry());
        member.setCsrq(groupMember.getCsrq());
        member.setDz(groupMember.getDz());
        member.setFirstName(groupMember.getFirstName());
        member.setSecondName(groupMember.getSecondName());
        member.setSfz(groupMember.getSfz());
        member.setXb(groupMember.getXb());
        member.setZjlx(groupMember.getZjlx());
        member.setMz(groupMember.getMz());
        member.setSfzxp(groupMember.getSfzxp());
        member.setCheckinImg(groupMember.getCheckinImg());
        member.setGrzlfj(groupMember.getGrzlfj());
        member.setYk(groupMember.getYk());
        member.setMph(groupMember.getMph());
        member.setLouceng(groupMember.getLouceng());
        member.setHymc(groupMember.getHymc());
        if(!TextUtil.isBlankString(groupMember.getCardId()))
            member.setCardId(groupMember.getCardId());
        return member;
    }
    /**
     * Copies the same twenty fields in the opposite direction but no cardId, so a Ddrzr to
     * GroupMember round trip does not keep cardId.
     */
    public static GroupMember ddrzrToGroupMember(Ddrzr ddrzr){
        GroupMember member=new GroupMember();
        member.setXm(ddrzr.getXm());
        member.setGuid(ddrzr.getGuid());
        member.setZbGuid(ddrzr.getZbGuid());
        member.setLxdh(ddrzr.getLxdh());
        member.setCountry(ddrzr.getCountry());
        member.setCsrq(ddrzr.getCsrq());
        member.setDz(ddrzr.getDz());
        member.setFirstName(ddrzr.getFirstName());
        member.setSecondName(ddrzr.getSecondName());
        member.setSfz(ddrzr.getSfz());
        member.setXb(ddrzr.getXb());
        member.setZjlx(ddrzr.getZjlx());
        member.setMz(ddrzr.getMz());
        member.setSfzxp(ddrzr.getSfzxp());
        member.setCheckinImg(ddrzr.getCheckinImg());
        member.setGrzlfj(ddrzr.getGrzlfj());
        member.setYk(ddrzr.getYk());
        member.setMph(ddrzr.getMph());
        member.setLouceng(ddrzr.getLouceng());
        member.setHymc(ddrzr.getHymc());
        return member;
    }
    /**
     * Maps VipMember's own field names onto Ddrzr, such as getName to setXm and getMobile to
     * setLxdh. getMemberLevelSet must not be null, because its discount and level name are read
     * without a check. The VipMember itself is also attached as the hotel member.
     */
    public static Ddrzr vipMemberToDdrzr(VipMember vipMember){
        Ddrzr ddMember=new Ddrzr();
        ddMember.setXm(vipMember.getName());
        ddMember.setLxdh(vipMember.getMobile());
        ddMember.setCountry(vipMember.getCountry());
        ddMember.setCsrq(vipMember.getBorth());
        ddMember.setDz(vipMember.getAddress());
        ddMember.setFirstName(vipMember.getFirstName());
        ddMember.setSecondName(vipMember.getSecondName());
        ddMember.setSfz(vipMember.getIdcard());
        ddMember.setXb(vipMember.getSex());
        ddMember.setZjlx(vipMember.getIdcardType());
        ddMember.setMz(vipMember.getNation());
        ddMember.setSfzxp(vipMember.getIdcardImg());
        ddMember.setGrzlfj(vipMember.getIdcardPhoto());
        ddMember.setSource(vipMember.getIdentityInfoFrom());
        ddMember.setOperateName(vipMember.getOperatorName());
        ddMember.setOperateTime(vipMember.getAddtime());
        ddMember.setMemberguid(vipMember.getMemberId());
        ddMember.setMemberDiscount(vipMember.getMemberLevelSet().getDiscount());
        ddMember.setMemberLevelName(vipMember.getMemberLevelSet().getLevelName());
        ddMember.setSyncStatus(vipMember.getSyncStatus());
        ddMember.setHotelMember(vipMember);
        return ddMember;
    }
    /**
     * Copies only the eight identity fields an EidCardBean provides, with its getGj value stored
     * as the country; all other Ddrzr fields stay at their defaults.
     */
    public static Ddrzr eidCardToDdrzr(EidCardBean eidCardBean){
        Ddrzr ddMember=new Ddrzr();
        ddMember.setSfz(eidCardBean.getSfz());
        ddMember.setCsrq(eidCardBean.getCsrq());
        ddMember.setXb(eidCardBean.getXb());
        ddMember.setXm(eidCardBean.getXm());
        ddMember.setCountry(eidCardBean.getGj());
        ddMember.setMz(eidCardBean.getMz());
        ddMember.setDz(eidCardBean.getDz());
        ddMember.setSfzxp(eidCardBean.getSfzxp());
        return ddMember;
    }
}
