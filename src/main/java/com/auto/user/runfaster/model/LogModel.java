/*
 * Simple holder for an id, a company name and a GST number, each kept as a String and filled
 * either by the three-argument constructor or by setters.
 */
package com.auto.user.runfaster.model;

public class LogModel {
    private static final long serialVersionUID = 1L;
    private String companyname;
    private String gstNo;
    private String ID;


    public LogModel() {

    }
    /**
     * The id comes first here, ahead of company name and GST number, which differs from the order
     * in which the fields are declared.
     */
    public LogModel(String id,String companyname, String gstno) {
        this.companyname = companyname;
        this.gstNo = gstno;
        ID=id;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getGstNo() {
        return gstNo;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
