/*
 * Holds two groups of shared constants and the per-instance state around File objects and
 * FileUploadBean results. The FILE_PATH strings are relative, slash-separated directory names,
 * several nested under one another, and the UP_PIC ints are six distinct codes from 0 to 5.
 * Instance state is three String-keyed maps, holding File objects, lists of FileUploadBean and
 * plain strings, plus flag, isToTotalSystem, a msg whose accessors override the inherited ones,
 * and a FileUploadBean under result.
 */
package com.app.jdt.model;

import com.app.jdt.entity.FileUploadBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class PicUploadModel extends BaseModel {

    /**
     * Path values are relative, use forward slashes, and have no leading or trailing slash. Some
     * extend another, e.g. FILE_PATH_ORDER_INVOICE is FILE_PATH_ORDER_ATTACHMENT plus "/invoice"
     * and FILE_PATH_OWNER_CASHIN is FILE_PATH_OWNER plus "/cashin". Each is a separate literal, so
     * changing a parent value leaves its child unchanged unless that is edited too.
     */
    public final static String FILE_PATH_AGREEMENT_UNIT = "t2594";
    public final static String FILE_PATH_BOOKKEEPING = "bookkeeping";
    public final static String FILE_PATH_CHAT_AMR = "chat/amr";
    public final static String FILE_PATH_CHAT_IMG = "chat/img";
    public final static String FILE_PATH_CHECKS_MEDIA = "checks/media";
    public final static String FILE_PATH_CHECKS_PHOTO = "checks/photo";
    public final static String FILE_PATH_CHECKS_SOUND = "checks/sound";
    public final static String FILE_PATH_FLOORS = "floors";
    public final static String FILE_PATH_HEADIMAGES = "headImages";
    public final static String FILE_PATH_HOTELINFO = "hotelinfo";
    public final static String FILE_PATH_HOTELPHOTOS = "hotelphotos";
    public final static String FILE_PATH_HOUSETYPE = "houseType";
    public final static String FILE_PATH_HOUSE = "house";
    public final static String FILE_PATH_IDCARD_IMAGES = "idcard-images";
    public final static String FILE_PATH_IDENTIFICATION_PHOTO = "identification-photo";
    public final static String FILE_PATH_MEMBERS = "members";
    public final static String FILE_PATH_NONCASH_QUESTION = "t2717";
    public final static String FILE_PATH_ORDER_ATTACHMENT = "t2410";
    public final static String FILE_PATH_ORDER_INVOICE = "t2410/invoice";
    public final static String FILE_PATH_OWNER = "t2388";
    public final static String FILE_PATH_OWNER_CASHIN = "t2388/cashin";
    public final static String FILE_PATH_PERSONAL_PHOTOS = "personal-photos";
    public final static String FILE_PATH_QUESTION = "t2721";
    public final static String FILE_PATH_SERVICES_ORDER = "services/order";
    public final static String FILE_PATH_SERVICES = "services";

    /**
     * The six UP_PIC codes take the values 0 to 5 with no gaps or repeats: ID card 0, photo 1,
     * then the FJ codes 2 to 5. Keep them distinct if another is added.
     */
    public final static int UP_PIC_FJ = 2;
    public final static int UP_PIC_FJ_CONSUME = 3;
    public final static int UP_PIC_FJ_PAY = 4;
    public final static int UP_PIC_FJ_REMARK = 5;
    public final static int UP_PIC_ID_CARD = 0;
    public final static int UP_PIC_PHOTO = 1;
    /**
     * Java serialization uses this id if the class is serializable through its supertype; changing
     * it makes previously serialized instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each of the three maps is stored and returned as the same HashMap instance with no copy, so
     * changes through a getter's result change this model.
     */
    private HashMap<String, File> fileMaps;
    private HashMap<String, List<FileUploadBean>> files;
    /**
     * The only instance field with an explicit initial value; the others start null.
     */
    private int flag = 0;
    private String isToTotalSystem;
    private String msg;
    private FileUploadBean result;
    private HashMap<String, String> stringMaps;

    public HashMap<String, File> getFileMaps() {
        return fileMaps;
    }

    public HashMap<String, List<FileUploadBean>> getFiles() {
        return files;
    }

    public int getFlag() {
        return flag;
    }

    public String getIsToTotalSystem() {
        return isToTotalSystem;
    }

    /**
     * Overrides the inherited accessor to read this class's own private msg, so on a
     * PicUploadModel getMsg returns what setMsg stored here.
     */
    @Override
    public String getMsg() {
        return msg;
    }

    public FileUploadBean getResult() {
        return result;
    }

    public HashMap<String, String> getStringMaps() {
        return stringMaps;
    }

    public void setFileMaps(HashMap<String, File> fileMaps) {
        this.fileMaps = fileMaps;
    }

    public void setFiles(HashMap<String, List<FileUploadBean>> files) {
        this.files = files;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIsToTotalSystem(String isToTotalSystem) {
        this.isToTotalSystem = isToTotalSystem;
    }

    /**
     * Pairs with the getMsg override: it writes only the local field and does not call the
     * superclass setter.
     */
    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(FileUploadBean result) {
        this.result = result;
    }

    public void setStringMaps(HashMap<String, String> stringMaps) {
        this.stringMaps = stringMaps;
    }
}
