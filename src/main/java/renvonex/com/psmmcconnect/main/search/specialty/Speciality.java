package renvonex.com.psmmcconnect.main.search.specialty;

/**
 * One specialty row: the code sent to the server and the description shown and filtered on.
 */
public class Speciality {

    private String code;
    private String desc;

    public Speciality(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
