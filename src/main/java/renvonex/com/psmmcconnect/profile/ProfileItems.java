package renvonex.com.psmmcconnect.profile;

import io.realm.RealmObject;

/**
 * Stored by Realm. The fields are persisted as they stand, so renaming or retyping one changes the
 * stored schema.
 */
public class ProfileItems extends RealmObject {

    private String empDept;
    private String empMail;
    private String empMobile;
    private String empName;
    private boolean isAuthenticated;

    /**
     * Realm builds instances through this no-argument constructor.
     */
    public ProfileItems() {
    }

    public ProfileItems(String empDept, String empMail, String empMobile, String empName, boolean isAuthenticated) {
        this.empDept = empDept;
        this.empMail = empMail;
        this.empMobile = empMobile;
        this.empName = empName;
        this.isAuthenticated = isAuthenticated;
    }

    public String getEmpDept() {
        return empDept;
    }

    public void setEmpDept(String empDept) {
        this.empDept = empDept;
    }

    public String getEmpMail() {
        return empMail;
    }

    public void setEmpMail(String empMail) {
        this.empMail = empMail;
    }

    public String getEmpMobile() {
        return empMobile;
    }

    public void setEmpMobile(String empMobile) {
        this.empMobile = empMobile;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public boolean isAuthenticated() {
        return isAuthenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        isAuthenticated = authenticated;
    }
}
