/*
 * Holds the text of one business card: person, business and contact details, two address lines,
 * plus barcode and logo strings and an integer id. Setters store values exactly as given, while
 * most string getters trim on read, so stored text keeps its spaces but callers see trimmed
 * values.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

public class BusinessCardInfo {
    /**
     * Fields have package access, so code in this package can read them directly and get the
     * untrimmed text that the getters would trim.
     */
    String addressLine1;
    String addressLine2;
    String barcode;
    String businessLogo;
    String businessName;
    String businessSlogan;
    String designation;
    String email;
    int id;
    String personName;
    String primaryMobile;
    String secondaryMobile;
    String website;

    /**
     * Calls trim() on the field, so reading a value that was never set (still null) throws
     * NullPointerException; every trimming getter here behaves this way.
     */
    public String getAddressLine1() {
        return this.addressLine1.trim();
    }

    public String getAddressLine2() {
        return this.addressLine2.trim();
    }

    /**
     * Barcode and business logo come back as stored, without trimming, and return null if unset
     * instead of throwing.
     */
    public String getBarcode() {
        return this.barcode;
    }

    public String getBusinessLogo() {
        return this.businessLogo;
    }

    public String getBusinessName() {
        return this.businessName.trim();
    }

    public String getBusinessSlogan() {
        return this.businessSlogan.trim();
    }

    /**
     * Example: after setDesignation("  Manager ") the field holds the padded text and this returns
     * "Manager".
     */
    public String getDesignation() {
        return this.designation.trim();
    }

    public String getEmail() {
        return this.email.trim();
    }

    public int getId() {
        return this.id;
    }

    public String getPersonName() {
        return this.personName.trim();
    }

    public String getPrimaryMobile() {
        return this.primaryMobile.trim();
    }

    public String getSecondaryMobile() {
        return this.secondaryMobile.trim();
    }

    public String getWebsite() {
        return this.website.trim();
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessSlogan(String businessSlogan) {
        this.businessSlogan = businessSlogan;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPrimaryMobile(String primaryMobile) {
        this.primaryMobile = primaryMobile;
    }

    public void setSecondaryMobile(String secondaryMobile) {
        this.secondaryMobile = secondaryMobile;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
