/*
 * Data holder for one cash-out application: the amount, review times and comment, the review
 * state, several ids, the applicant's name, and a nested OutBean for the account the money leaves
 * from. Every member is a plain getter or setter, so nothing checks state changes. The outer
 * outAccountName and out's own outAccountName are stored separately and are never synced. Only sqr
 * starts non-null; the other strings and out stay null until set.
 */
package com.app.jdt.entity;

public class WithDrawlEntry extends BaseBean{

    /**
     * Held as an int in the smallest currency unit, so 12345 stands for 123.45, and the largest
     * storable value is 2147483647, which is 21474836.47.
     */
    private int amount;  //申请取现的金额 单位：分
    private String approveTime;  //审核时间
    private String attachment;
    /**
     * caiId is an int here but a String in OutBean, so moving a value between them needs an
     * explicit conversion.
     */
    private int caiId;  //审核人员id
    private int caoId;  //审核人员id
    private String cashierComment;  //审核批注
    private int cashierConfirm;   //审核状态
    private String cashierName;  //审批人名字
    private String cashierTime;  //申请取现时间
    private int cwcId;  //取现申请id
    private OutBean out;  // 出金账户
    private String outAccountName; //出金账户名字
    /**
     * Starts as an empty string so getSqr returns non-null on a new entry, unless setSqr later
     * stores null.
     */
    private String sqr = "";  //申请人名字
    private int state;     //当前状态  2 => status = 2 ,审批流程结束

    public int getAmount() {
        return amount;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public String getAttachment() {
        return attachment;
    }

    public int getCaiId() {
        return caiId;
    }

    public int getCaoId() {
        return caoId;
    }

    public String getCashierComment() {
        return cashierComment;
    }

    public int getCashierConfirm() {
        return cashierConfirm;
    }

    public String getCashierName() {
        return cashierName;
    }

    public String getCashierTime() {
        return cashierTime;
    }

    public int getCwcId() {
        return cwcId;
    }

    public OutBean getOut() {
        return out;
    }

    public String getOutAccountName() {
        return outAccountName;
    }

    public String getSqr() {
        return sqr;
    }

    public int getState() {
        return state;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setApproveTime(String approveTime) {
        this.approveTime = approveTime;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setCaiId(int caiId) {
        this.caiId = caiId;
    }

    public void setCaoId(int caoId) {
        this.caoId = caoId;
    }

    public void setCashierComment(String cashierComment) {
        this.cashierComment = cashierComment;
    }

    public void setCashierConfirm(int cashierConfirm) {
        this.cashierConfirm = cashierConfirm;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public void setCashierTime(String cashierTime) {
        this.cashierTime = cashierTime;
    }

    public void setCwcId(int cwcId) {
        this.cwcId = cwcId;
    }

    public void setOut(OutBean out) {
        this.out = out;
    }

    public void setOutAccountName(String outAccountName) {
        this.outAccountName = outAccountName;
    }

    public void setSqr(String sqr) {
        this.sqr = sqr;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Payout account details nested in the entry. Like the outer class it only stores values, and
     * setOut keeps the given reference, so one instance can be shared by several entries.
     */
    public static class OutBean extends BaseBean {

        private String bank;
        private String caiId;
        private int caoId;
        /**
         * The accessors are getIsDerault and setIsDerault, so bean introspection reports the
         * property as isDerault. It is an int with no range checked here.
         */
        private int isDerault;
        private String outAccountId;
        private String outAccountName;

        public String getBank() {
            return bank;
        }

        public String getCaiId() {
            return caiId;
        }

        public int getCaoId() {
            return caoId;
        }

        public int getIsDerault() {
            return isDerault;
        }

        public String getOutAccountId() {
            return outAccountId;
        }

        public String getOutAccountName() {
            return outAccountName;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setCaiId(String caiId) {
            this.caiId = caiId;
        }

        public void setCaoId(int caoId) {
            this.caoId = caoId;
        }

        public void setIsDerault(int isDerault) {
            this.isDerault = isDerault;
        }

        public void setOutAccountId(String outAccountId) {
            this.outAccountId = outAccountId;
        }

        public void setOutAccountName(String outAccountName) {
            this.outAccountName = outAccountName;
        }



    }
}
