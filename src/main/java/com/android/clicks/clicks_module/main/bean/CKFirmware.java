/*
 * Holds one firmware entry that Gson fills from JSON, using the keys model, firmwareRevision, file
 * and sha256sum. The @Keep annotation stops code shrinking from removing or renaming the class, so
 * Gson can still match its fields by name. Each field starts as an empty string, so a getter
 * called before any set returns "" rather than null.
 */
package com.android.clicks.clicks_module.main.bean;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CKFirmware {

    @SerializedName("model")
    private String model = "";

    @SerializedName("firmwareRevision")
    private String firmwareRevision = "";

    /**
     * The JSON key is "file", but the value is kept in fileUrl and exposed through getFileUrl.
     */
    @SerializedName("file")
    private String fileUrl = "";

    @SerializedName("sha256sum")
    private String sha256Sum = "";

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final String getFirmwareRevision() {
        return this.firmwareRevision;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getSha256Sum() {
        return this.sha256Sum;
    }

    /**
     * Every setter rejects null with Kotlin's parameter check, so a value set through a setter is
     * never null.
     */
    public final void setFileUrl(String fileUrl) {
        Intrinsics.checkNotNullParameter(fileUrl, "<set-?>");
        this.fileUrl = fileUrl;
    }

    public final void setFirmwareRevision(String firmwareRevision) {
        Intrinsics.checkNotNullParameter(firmwareRevision, "<set-?>");
        this.firmwareRevision = firmwareRevision;
    }

    public final void setModel(String model) {
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.model = model;
    }

    public final void setSha256Sum(String sha256Sum) {
        Intrinsics.checkNotNullParameter(sha256Sum, "<set-?>");
        this.sha256Sum = sha256Sum;
    }
}
