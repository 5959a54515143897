/*
 * Realm model for an employee's profile: department, mail, mobile, name and an authentication
 * flag. Every public getter and setter goes through the realmGet$/realmSet$ pair for its field. On
 * a managed object, the Realm proxy's overrides of that pair serve the stored row. On an unmanaged
 * object, the plain fields are used.
 */
package renvonex.com.psmmcconnect.profile;

import io.realm.ProfileItemsRealmProxyInterface;
import io.realm.RealmObject;

public class ProfileItems extends RealmObject implements ProfileItemsRealmProxyInterface {

    /**
     * These fields hold the data only while the object is unmanaged; a managed proxy keeps its
     * values in the Realm row.
     */
    private String empDept;
    private String empMail;
    private String empMobile;
    private String empName;
    private boolean isAuthenticated;

    // What Realm's build-time transformer adds: the accessors the proxy overrides to read and write
    // its row. The getters and setters go through them.

    public String realmGet$empDept() {
        return empDept;
    }

    public void realmSet$empDept(String value) {
        this.empDept = value;
    }

    public String realmGet$empMail() {
        return empMail;
    }

    public void realmSet$empMail(String value) {
        this.empMail = value;
    }

    public String realmGet$empMobile() {
        return empMobile;
    }

    public void realmSet$empMobile(String value) {
        this.empMobile = value;
    }

    public String realmGet$empName() {
        return empName;
    }

    public void realmSet$empName(String value) {
        this.empName = value;
    }

    public boolean realmGet$isAuthenticated() {
        return isAuthenticated;
    }

    public void realmSet$isAuthenticated(boolean value) {
        this.isAuthenticated = value;
    }

    /**
     * Realm needs a public no-argument constructor to create instances and proxies.
     */
    public ProfileItems() {
    }

    /**
     * Writes the fields directly rather than through the setters. On an unmanaged object this has
     * the same effect.
     */
    public ProfileItems(String empDept, String empMail, String empMobile, String empName, boolean isAuthenticated) {
        this.empDept = empDept;
        this.empMail = empMail;
        this.empMobile = empMobile;
        this.empName = empName;
        this.isAuthenticated = isAuthenticated;
    }

    public String getEmpDept() {
        return realmGet$empDept();
    }

    public void setEmpDept(String empDept) {
        realmSet$empDept(empDept);
    }

    public String getEmpMail() {
        return realmGet$empMail();
    }

    public void setEmpMail(String empMail) {
        realmSet$empMail(empMail);
    }

    public String getEmpMobile() {
        return realmGet$empMobile();
    }

    public void setEmpMobile(String empMobile) {
        realmSet$empMobile(empMobile);
    }

    public String getEmpName() {
        return realmGet$empName();
    }

    public void setEmpName(String empName) {
        realmSet$empName(empName);
    }

    /**
     * The getter is named isAuthenticated and the setter setAuthenticated, while the field and its
     * Realm accessors keep the isAuthenticated name.
     */
    public boolean isAuthenticated() {
        return realmGet$isAuthenticated();
    }

    public void setAuthenticated(boolean authenticated) {
        realmSet$isAuthenticated(authenticated);
    }
}
