/*
 * Holds one directory entry: department, designation and role, each with a code, plus phone
 * numbers, email, social handles, a web address, a two-line address, area names with codes,
 * pincode, coordinates, landmark, a display condition and a record id. Every field is set once by
 * the single constructor and only read back through getters, since there are no setters. Being
 * Serializable lets an entry travel as an Intent extra, which is how ContactAdapter hands one to
 * the edit screen.
 */
package com.ralsaria.samparkasampada.DataBaseAndContacts.models;

import java.io.Serializable;

public class Contact implements Serializable {
    /**
     * These "" initializers never survive, because the only constructor overwrites every field. A
     * null argument therefore stays null.
     */
    private String Department = "";
    private String Department_Code = "";
    private String Designation = "";
    private String Designation_Code = "";
    private String Role = "";
    private String Role_Code = "";
    /**
     * Phone numbers and the pincode are kept as text, so leading zeros and formatting are kept
     * exactly as given.
     */
    private String CuG_Mobile = "";
    private String LL1 = "";
    private String LL2 = "";
    private String Email = "";
    private String TwitterHD = "";
    private String FB = "";
    private String Department_URL = "";
    private String Address1= "";
    private String Address2= "";
    private String District= "";
    private String District_Code= "";
    private String Taluka= "";
    private String Taluka_Code= "";
    private String Hubli= "";
    private String Hubli_Code= "";
    private String Village= "";
    private String Village_Code= "";
    private String Pincode = "";
    /**
     * Coordinates are stored as strings and are never parsed in this class.
     */
    private String Lat= "";
    /**
     * Inside this class, the simple name Long in an expression refers to this field rather than
     * java.lang.Long, by Java's obscuring rule. Static calls on the wrapper type here need its
     * full name.
     */
    private String Long= "";
    private String Landmark= "";

    /**
     * Read by ContactAdapter to choose the row's buttons: 1 shows none, 2 shows edit only, 3 shows
     * delete only.
     */
    private int Condition=0;
    /**
     * Passed as text to the database delete call, so it must match the stored record's id.
     */
    private int ContactId=0;



    /**
     * Takes twenty-nine positional arguments of mostly the same type, so a swapped pair compiles
     * silently. Callers must follow this exact order.
     */
    public Contact(String department, String departmentCode, String designation, String designation_Code, String role, String role_Code, String cuG_Mobile, String LL1, String LL2, String email, String twitterHD, String FB,
                   String department_URL, String address1, String address2, String district, String district_Code, String taluka, String taluka_Code, String hubli, String hubli_Code, String village, String village_Code, String pincode,
                   String lat, String aLong, String landmark, int condition,int contactId) {
        Department = department;
        Department_Code = departmentCode;
        Designation = designation;
        Designation_Code = designation_Code;
        Role = role;
        Role_Code = role_Code;
        CuG_Mobile = cuG_Mobile;
        // LL1, LL2 and FB need this, because their parameters share the field names. The other
        // parameters differ in case, so plain assignment works for them.
        this.LL1 = LL1;
        this.LL2 = LL2;
        Email = email;
        TwitterHD = twitterHD;
        this.FB = FB;
        Department_URL = department_URL;
        Address1=address1;
        Address2=address2;
        District=district;
        District_Code=district_Code;
        Taluka=taluka;
        Taluka_Code=taluka_Code;
        Hubli=hubli;
        Hubli_Code=hubli_Code;
        Village=village;
        Village_Code=village_Code;
        Pincode=pincode;
        Lat=lat;
        Long=aLong;
        Landmark=landmark;
        Condition=condition;
        ContactId=contactId;
    }

    public String getDepartment() {
        return Department;
    }

    public String getDepartment_Code() {
        return Department_Code;
    }

    public String getDesignation() {
        return Designation;
    }

    public String getDesignation_Code() {
        return Designation_Code;
    }

    public String getRole() {
        return Role;
    }

    public String getRole_Code() {
        return Role_Code;
    }

    public String getCuG_Mobile() {
        return CuG_Mobile;
    }

    public String getLL1() {
        return LL1;
    }

    public String getLL2() {
        return LL2;
    }

    public String getEmail() {
        return Email;
    }

    public String getTwitterHD() {
        return TwitterHD;
    }

    public String getFB() {
        return FB;
    }

    public String getDepartment_URL() {
        return Department_URL;
    }
    public String getAddress1() {
        return Address1;
    }

    public String getAddress2() {
        return Address2;
    }


    public String getDistrict() {
        return District;
    }

    public String getDistrict_Code() {
        return District_Code;
    }

    public String getTaluka() {
        return Taluka;
    }

    public String getTaluka_Code() {
        return Taluka_Code;
    }

    public String getHubli() {
        return Hubli;
    }

    public String getHubli_Code() {
        return Hubli_Code;
    }

    public String getVillage() {
        return Village;
    }

    public String getVillage_Code() {
        return Village_Code;
    }

    public String getPincode() {
        return Pincode;
    }

    public String getLat() {
        return Lat;
    }

    public String getLong() {
        return Long;
    }

    public String getLandmark() {
        return Landmark;
    }

    public int getCondition() {
        return Condition;
    }

    public int getContactId() {
        return ContactId;
    }
}
