/*
 * Bundles a key, check data, an error code, a kanban setting model, and lists of images, records
 * and screen-saver images. If the image and screen-saver lists are unset, each is created empty on
 * its first get and then kept, so callers can iterate over it or add to it directly. The record
 * list gets no such treatment and stays null until setOrdKanBanRecordModels is called.
 */
package com.gallevia.object.ord.kanban;

import java.util.ArrayList;
import java.util.List;

public class ORDKanBanGroup {
    private String Key;
    private String checkData;
    private String errorCode;
    private ORDKanBanSettingModel ordKanBanSettingModel;
    private List<ORDKanBanImageModel> ordKanBanImageModels;
    private List<ORDKanBanRecordModel> ordKanBanRecordModels;
    private List<ORDKanBanScreenSaverImageModel> ordKanBanScreenSaverImageModels;

    public String getCheckData() {
        return checkData;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getKey() {
        return Key;
    }

    /**
     * Creates and keeps an empty list when none is set, so later calls and adds share the same
     * instance.
     */
    public List<ORDKanBanImageModel> getOrdKanBanImageModels() {
        if(ordKanBanImageModels==null){
            ordKanBanImageModels = new ArrayList<>();
        }
        return ordKanBanImageModels;
    }

    /**
     * Unlike the two image getters, returns null when no list has been set, so callers must check
     * before iterating.
     */
    public List<ORDKanBanRecordModel> getOrdKanBanRecordModels() {
        return ordKanBanRecordModels;
    }

    /**
     * Same lazy creation as getOrdKanBanImageModels.
     */
    public List<ORDKanBanScreenSaverImageModel> getOrdKanBanScreenSaverImageModels() {
        if(ordKanBanScreenSaverImageModels==null){
            ordKanBanScreenSaverImageModels = new ArrayList<>();
        }
        return ordKanBanScreenSaverImageModels;
    }

    public ORDKanBanSettingModel getOrdKanBanSettingModel() {
        return ordKanBanSettingModel;
    }

    public void setCheckData(String checkData) {
        this.checkData = checkData;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setOrdKanBanImageModels(List<ORDKanBanImageModel> ordKanBanImageModels) {
        this.ordKanBanImageModels = ordKanBanImageModels;
    }

    public void setOrdKanBanRecordModels(List<ORDKanBanRecordModel> ordKanBanRecordModels) {
        this.ordKanBanRecordModels = ordKanBanRecordModels;
    }

    public void setOrdKanBanScreenSaverImageModels(List<ORDKanBanScreenSaverImageModel> ordKanBanScreenSaverImageModels) {
        this.ordKanBanScreenSaverImageModels = ordKanBanScreenSaverImageModels;
    }

    public void setOrdKanBanSettingModel(ORDKanBanSettingModel ordKanBanSettingModel) {
        this.ordKanBanSettingModel = ordKanBanSettingModel;
    }
}
