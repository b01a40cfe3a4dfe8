/*
 * Holds one YeZhuBean record: ids, phone, realname and car_code, several money values as doubles,
 * and begin, end, create and income_begin times as longs. It is a Serializable holder with one
 * getter and one setter per field and no checks, so any value, including null strings, is stored
 * as given. The field names use underscores, and a name-based mapper such as Gson uses field names
 * as keys, so renaming a field changes the key it reads or writes.
 */
package com.beldenor.business.ui.manager.bean;

import java.io.Serializable;

public class YeZhuBean implements Serializable {

    /**
     * amount and the three cuser_ balances are doubles, so a value such as 0.1 is held only
     * approximately, and sums of these fields can show extra rounding digits.
     */
    private double amount;
    /**
     * cuser_id and parent_cuser_id are ints that default to 0 when never set, so a 0 here cannot
     * be told apart from an id that was never filled in.
     */
    private int cuser_id;
    /**
     * The time fields are longs and default to 0 if unset; this class does not fix their unit or
     * check that begin_time comes before end_time.
     */
    private long create_time;
    /**
     * login_type is an int and defaults to 0; no set of allowed values is checked here.
     */
    private int login_type;
    private long end_time;
    private double cuser_balance;
    private long begin_time;
    private String active;
    private String type;
    private String realname;
    private long income_begin_time;
    private double cuser_withdraw_balance;
    private String phone;
    private int parent_cuser_id;
    /**
     * tmp is stored and exposed like every other field; nothing in this class reads it.
     */
    private int tmp;
    private double cuser_coupon_balance;
    private String car_code;

    public long getIncome_begin_time() {
        return income_begin_time;
    }

    public void setIncome_begin_time(long income_begin_time) {
        this.income_begin_time = income_begin_time;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getCuser_id() {
        return cuser_id;
    }

    public void setCuser_id(int cuser_id) {
        this.cuser_id = cuser_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getLogin_type() {
        return login_type;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public double getCuser_balance() {
        return cuser_balance;
    }

    public void setCuser_balance(double cuser_balance) {
        this.cuser_balance = cuser_balance;
    }

    public long getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public double getCuser_withdraw_balance() {
        return cuser_withdraw_balance;
    }

    public void setCuser_withdraw_balance(double cuser_withdraw_balance) {
        this.cuser_withdraw_balance = cuser_withdraw_balance;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getParent_cuser_id() {
        return parent_cuser_id;
    }

    public void setParent_cuser_id(int parent_cuser_id) {
        this.parent_cuser_id = parent_cuser_id;
    }

    public int getTmp() {
        return tmp;
    }

    public void setTmp(int tmp) {
        this.tmp = tmp;
    }

    public double getCuser_coupon_balance() {
        return cuser_coupon_balance;
    }

    public void setCuser_coupon_balance(double cuser_coupon_balance) {
        this.cuser_coupon_balance = cuser_coupon_balance;
    }

    public String getCar_code() {
        return car_code;
    }

    public void setCar_code(String car_code) {
        this.car_code = car_code;
    }
}
