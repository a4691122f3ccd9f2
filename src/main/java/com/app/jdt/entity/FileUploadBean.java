/*
 * Carries string values for uploaded pictures: a head picture, a card picture, a bluehead picture,
 * one grfjPic and five numbered grfjPic slots from 0 to 4, each slot paired with an int cover
 * value. The public constants and getBlueHeadName() return key strings that spell the same words
 * as the fields headPic, cardPic, grfjPic and bluehead. Every field is stored and returned
 * unchanged by its getter and setter.
 */
package com.app.jdt.entity;

public class FileUploadBean extends BaseBean {

    private static final long serialVersionUID = 1L;

    /**
     * Each constant's value equals the name of the matching field below, so renaming one of those
     * fields without changing its constant makes the two differ.
     */
    public static final String head_Pic = "headPic";
    public static final String card_Pic = "cardPic";
    public static final String grfj_Pic = "grfjPic";

    private String headPic;
    private String cardPic;
    private String grfjPic;
    private String bluehead;

    /**
     * Five numbered slots, 0 to 4, each a string with an int cover value beside it; the cover ints
     * default to 0 until their setters are called.
     */
    private String grfjPic0;
    private int grfjPic0cover;
    private String grfjPic1;
    private int grfjPic1cover;
    private String grfjPic2;
    private int grfjPic2cover;
    private String grfjPic3;
    private int grfjPic3cover;
    private String grfjPic4;
    private int grfjPic4cover;

    public String getBluehead() {
        return bluehead;
    }

    /**
     * Static, unlike the instance getters, and returns a literal equal to the bluehead field's
     * name; it is the one key here exposed as a method rather than a constant.
     */
    public static String getBlueHeadName() {
        return "bluehead";
    }

    public void setBluehead(String bluehead) {
        this.bluehead = bluehead;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getCardPic() {
        return cardPic;
    }

    public void setCardPic(String cardPic) {
        this.cardPic = cardPic;
    }

    public String getGrfjPic() {
        return grfjPic;
    }

    public void setGrfjPic(String grfjPic) {
        this.grfjPic = grfjPic;
    }

    public String getGrfjPic0() {
        return grfjPic0;
    }

    public void setGrfjPic0(String grfjPic0) {
        this.grfjPic0 = grfjPic0;
    }

    public int getGrfjPic0cover() {
        return grfjPic0cover;
    }

    public void setGrfjPic0cover(int grfjPic0cover) {
        this.grfjPic0cover = grfjPic0cover;
    }

    public String getGrfjPic1() {
        return grfjPic1;
    }

    public void setGrfjPic1(String grfjPic1) {
        this.grfjPic1 = grfjPic1;
    }

    public int getGrfjPic1cover() {
        return grfjPic1cover;
    }

    public void setGrfjPic1cover(int grfjPic1cover) {
        this.grfjPic1cover = grfjPic1cover;
    }

    public String getGrfjPic2() {
        return grfjPic2;
    }

    public void setGrfjPic2(String grfjPic2) {
        this.grfjPic2 = grfjPic2;
    }

    public int getGrfjPic2cover() {
        return grfjPic2cover;
    }

    public void setGrfjPic2cover(int grfjPic2cover) {
        this.grfjPic2cover = grfjPic2cover;
    }

    public String getGrfjPic3() {
        return grfjPic3;
    }

    public void setGrfjPic3(String grfjPic3) {
        this.grfjPic3 = grfjPic3;
    }

    public int getGrfjPic3cover() {
        return grfjPic3cover;
    }

    public void setGrfjPic3cover(int grfjPic3cover) {
        this.grfjPic3cover = grfjPic3cover;
    }

    public String getGrfjPic4() {
        return grfjPic4;
    }

    public void setGrfjPic4(String grfjPic4) {
        this.grfjPic4 = grfjPic4;
    }

    public int getGrfjPic4cover() {
        return grfjPic4cover;
    }

    public void setGrfjPic4cover(int grfjPic4cover) {
        this.grfjPic4cover = grfjPic4cover;
    }

}
