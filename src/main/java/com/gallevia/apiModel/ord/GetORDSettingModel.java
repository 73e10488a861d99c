/*
 * Carries a store's ordering settings, as read from a JSON response, and lets them pass between
 * Android components as a Parcelable. Gson fills the fields from the keys named in each
 * SerializedName annotation. The protected Parcel constructor and writeToParcel copy the same
 * fields in one fixed sequence that differs from declaration order, so the two must always change
 * together. Almost every scalar, including flags, amounts, distances and times, is kept as a
 * String; only liveStatus is a boxed Integer. Most list getters replace a null list with a stored
 * empty ArrayList, while setters store whatever reference they receive.
 */
package com.gallevia.apiModel.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.ord.ORDCurrencyRep;
import com.gallevia.object.rep.ord.DeliveryDistanceRangeCashRep;
import com.gallevia.object.rep.ord.DeliveryMapRep;
import com.gallevia.object.rep.ord.DeliveryORDPaymentMapRep;
import com.gallevia.object.rep.ord.DiningORDPaymentMapRep;
import com.gallevia.object.rep.ord.GetORDSettingCheckoutKindRep;
import com.gallevia.object.rep.ord.GetStoreORDDeliveryTypeRep;
import com.gallevia.object.rep.ord.InvoiceMapRep;
import com.gallevia.object.rep.ord.ReserveDiningORDPaymentMapRep;
import com.gallevia.object.rep.ord.TakeoutORDPaymentMapRep;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields start out null because nothing initialises them, so any key missing from the JSON leaves
 * its field null and callers of the String getters must allow for that. Gson's string adapter also
 * accepts JSON numbers and booleans and stores their text, and nothing in this class converts such
 * values back.
 */
public class GetORDSettingModel implements Parcelable {

    /**
     * The three identifiers are kept as opaque strings; this class never compares or validates
     * them.
     */
    @SerializedName("ORD_Setting_ID")
    @Expose
    private String oRDSettingID;
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    /**
     * Null when the key is absent. getORDCurrencyReps swaps that null for an empty list on first
     * read, while the Parcel round trip keeps null as null.
     */
    @SerializedName("ORDCurrencyReps")
    @Expose
    private List<ORDCurrencyRep> oRDCurrencyReps;
    /**
     * Takeout scheduling values are plain strings with no unit or range enforced here; the
     * matching Max fields further down are separate strings, and nothing here checks one against
     * the other.
     */
    @SerializedName("TakeoutDays")
    @Expose
    private String takeoutDays;
    @SerializedName("TakeoutAheadDays")
    @Expose
    private String takeoutAheadDays;
    @SerializedName("TakeoutAheadTime")
    @Expose
    private String takeoutAheadTime;
    @SerializedName("DeliveryDays")
    @Expose
    private String deliveryDays;
    @SerializedName("DeliveryAheadDays")
    @Expose
    private String deliveryAheadDays;
    @SerializedName("DeliveryTime")
    @Expose
    private String deliveryTime;
    @SerializedName("DeliveryDistance")
    @Expose
    private String deliveryDistance;
    /**
     * A single delivery type string, separate from the list returned by
     * getGetStoreORDDeliveryTypeReps; this class never keeps the two in step.
     */
    @SerializedName("DeliveryType")
    @Expose
    private String deliveryType;
    @SerializedName("GetORDSettingCheckoutKindReps")
    @Expose
    private List<GetORDSettingCheckoutKindRep> getORDSettingCheckoutKindReps;
    @SerializedName("GetStoreORDDeliveryTypeReps")
    @Expose
    private List<GetStoreORDDeliveryTypeRep> getStoreORDDeliveryTypeReps;
    /**
     * There is one payment-map list for each of takeout, delivery, dining and reserved dining, and
     * each is parceled and lazily defaulted on its own.
     */
    @SerializedName("TakeoutORDPaymentMapReps")
    @Expose
    private List<TakeoutORDPaymentMapRep> takeoutORDPaymentMapReps;
    @SerializedName("DeliveryORDPaymentMapReps")
    @Expose
    private List<DeliveryORDPaymentMapRep> deliveryORDPaymentMapReps;
    @SerializedName("DiningORDPaymentMapReps")
    @Expose
    private List<DiningORDPaymentMapRep> diningORDPaymentMapReps;
    @SerializedName("ReserveDiningORDPaymentMapReps")
    @Expose
    private List<ReserveDiningORDPaymentMapRep> reserveDiningORDPaymentMapReps;
    @SerializedName("FullAmountDeliveryDistance")
    @Expose
    private String fullAmountDeliveryDistance;
    @SerializedName("FullAmountDeliveryCash")
    @Expose
    private String fullAmountDeliveryCash;
    /**
     * Pricing inputs such as per-kilometre cash and start cash are stored as text; this class does
     * no arithmetic on them.
     */
    @SerializedName("DeliveryCashPerKM")
    @Expose
    private String deliveryCashPerKM;
    @SerializedName("DeliveryStartCash")
    @Expose
    private String deliveryStartCash;
    @SerializedName("DeliveryMatchTime")
    @Expose
    private String deliveryMatchTime;
    /**
     * A flag kept as a String rather than a boolean, so its true/false encoding is whatever the
     * JSON sent.
     */
    @SerializedName("IsDeliveryAutoMatch")
    @Expose
    private String isDeliveryAutoMatch;
    /**
     * Distance-range list, lazily defaulted by its getter like the payment and setting lists.
     */
    @SerializedName("DeliveryDistanceRangeCashReps")
    @Expose
    private List<DeliveryDistanceRangeCashRep> deliveryDistanceRangeCashReps;
    @SerializedName("InvoiceMapReps")
    @Expose
    private List<InvoiceMapRep> invoiceMapReps;
    @SerializedName("ShippingFee")
    @Expose
    private String shippingFee;
    @SerializedName("ServiceFee")
    @Expose
    private String serviceFee;
    /**
     * checkoutKind is a single string, while getGetORDSettingCheckoutKindReps holds a list; both
     * are stored independently.
     */
    @SerializedName("CheckoutKind")
    @Expose
    private String checkoutKind;
    @SerializedName("ORD_Currency_ID")
    @Expose
    private String oRDCurrencyID;
    /**
     * The IsOpen flags and their Manage variants are separate strings; each is set and returned on
     * its own, and none is derived from another.
     */
    @SerializedName("IsOpenMenu")
    @Expose
    private String isOpenMenu;
    @SerializedName("IsOpenTakeout")
    @Expose
    private String isOpenTakeout;
    @SerializedName("IsOpenDelivery")
    @Expose
    private String isOpenDelivery;
    @SerializedName("IsOpenDining")
    @Expose
    private String isOpenDining;
    @SerializedName("IsOpenReserveDining")
    @Expose
    private String isOpenReserveDining;
    @SerializedName("IsOpenTakeoutManage")
    @Expose
    private String isOpenTakeoutManage;
    @SerializedName("IsOpenDeliveryManage")
    @Expose
    private String isOpenDeliveryManage;
    @SerializedName("IsOpenDiningManage")
    @Expose
    private String isOpenDiningManage;
    @SerializedName("IsOpenReserveDiningManage")
    @Expose
    private String isOpenReserveDiningManage;
    /**
     * The only non-String scalar. Because it is a boxed Integer it can be null, so it travels
     * through the Parcel with writeValue and readValue instead of writeInt.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Error text carried in the same payload as the settings; nothing here ties it to liveStatus.
     */
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Max counterparts of the takeout, delivery and dining limits; like the rest, they are
     * unparsed text.
     */
    @SerializedName("MaxTakeoutDays")
    @Expose
    private String maxTakeoutDays;
    @SerializedName("MaxTakeoutAheadDays")
    @Expose
    private String maxTakeoutAheadDays;
    @SerializedName("MaxTakeoutAheadTime")
    @Expose
    private String maxTakeoutAheadTime;
    @SerializedName("MaxDeliveryDays")
    @Expose
    private String maxDeliveryDays;
    @SerializedName("MaxDeliveryAheadDays")
    @Expose
    private String maxDeliveryAheadDays;
    @SerializedName("MaxDeliveryTime")
    @Expose
    private String maxDeliveryTime;
    @SerializedName("MaxDeliveryDistance")
    @Expose
    private String maxDeliveryDistance;
    @SerializedName("MaxDeliveryMatchTime")
    @Expose
    private String maxDeliveryMatchTime;
    /**
     * Unlike the other lists, this one is returned by getDeliveryMapReps exactly as stored, so
     * that getter may hand back null.
     */
    @SerializedName("DeliveryMapReps")
    @Expose
    private List<DeliveryMapRep> deliveryMapReps;
    /**
     * A string flag; nothing in this class makes it affect the delivery fields.
     */
    @SerializedName("IsCanSetDelivery")
    @Expose
    private String isCanSetDelivery;
    @SerializedName("MaxTakeoutLastTime")
    @Expose
    private String maxTakeoutLastTime;
    @SerializedName("MaxDeliveryLastTime")
    @Expose
    private String maxDeliveryLastTime;
    @SerializedName("MaxDiningLastTime")
    @Expose
    private String maxDiningLastTime;
    @SerializedName("MaxDiningAheadTime")
    @Expose
    private String maxDiningAheadTime;
    @SerializedName("TakeoutLastTime")
    @Expose
    private String takeoutLastTime;
    @SerializedName("DeliveryLastTime")
    @Expose
    private String deliveryLastTime;
    @SerializedName("IsCanOverEndTime")
    @Expose
    private String isCanOverEndTime;
    @SerializedName("DiningAheadTime")
    @Expose
    private String diningAheadTime;
    @SerializedName("DiningLastTime")
    @Expose
    private String diningLastTime;
    /**
     * These are the last two declared fields, and also the last two values written to and read
     * from the Parcel.
     */
    @SerializedName("IsOpenMessage")
    @Expose
    private String isOpenMessage;
    @SerializedName("IsOpenCancel")
    @Expose
    private String isOpenCancel;

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects;
     * createFromParcel delegates to the protected constructor.
     */
    public final static Creator<GetORDSettingModel> CREATOR = new Creator<GetORDSettingModel>() {


        public GetORDSettingModel createFromParcel(Parcel in) {
            return new GetORDSettingModel(in);
        }

        // Returns an array of the requested size in which every slot is null.
        public GetORDSettingModel[] newArray(int size) {
            return (new GetORDSettingModel[size]);
        }

    };

    /**
     * Reads each field in exactly the sequence writeToParcel writes it: 30 strings, nine typed
     * lists, liveStatus, nine strings, deliveryMapReps, then twelve strings. Parcel data carries
     * no field names. Inserting, removing or reordering a read without the matching write
     * therefore shifts every later value into the wrong field, or makes a list size be read as a
     * string.
     */
    protected GetORDSettingModel(Parcel in) {
        this.oRDSettingID = in.readString();
        this.oRGCompanyID = in.readString();
        this.oRGStoreID = in.readString();
        this.takeoutDays = in.readString();
        this.takeoutAheadDays = in.readString();
        this.takeoutAheadTime = in.readString();
        this.deliveryDays = in.readString();
        this.deliveryAheadDays = in.readString();
        this.deliveryTime = in.readString();
        this.deliveryDistance = in.readString();
        this.deliveryType = in.readString();
        this.fullAmountDeliveryDistance = in.readString();
        this.fullAmountDeliveryCash = in.readString();

        this.deliveryCashPerKM = in.readString();
        this.deliveryStartCash = in.readString();
        this.deliveryMatchTime = in.readString();
        this.isDeliveryAutoMatch = in.readString();
        this.shippingFee = in.readString();
        this.serviceFee = in.readString();
        this.checkoutKind = in.readString();
        this.oRDCurrencyID = in.readString();
        this.isOpenMenu = in.readString();
        this.isOpenTakeout = in.readString();
        this.isOpenDelivery = in.readString();

        this.isOpenDining = in.readString();
        this.isOpenReserveDining = in.readString();
        this.isOpenTakeoutManage = in.readString();
        this.isOpenDeliveryManage = in.readString();

        this.isOpenDiningManage = in.readString();
        this.isOpenReserveDiningManage = in.readString();
        // createTypedArrayList returns null when the writer recorded a null list. A list that was
        // null before parceling comes back null, and one that was empty comes back as an empty
        // ArrayList.
        this.oRDCurrencyReps = in.createTypedArrayList(ORDCurrencyRep.CREATOR);
        this.getORDSettingCheckoutKindReps = in.createTypedArrayList(GetORDSettingCheckoutKindRep.CREATOR);
        this.getStoreORDDeliveryTypeReps = in.createTypedArrayList(GetStoreORDDeliveryTypeRep.CREATOR);
        this.takeoutORDPaymentMapReps = in.createTypedArrayList(TakeoutORDPaymentMapRep.CREATOR);
        this.deliveryORDPaymentMapReps = in.createTypedArrayList(DeliveryORDPaymentMapRep.CREATOR);
        this.diningORDPaymentMapReps = in.createTypedArrayList(DiningORDPaymentMapRep.CREATOR);
        this.reserveDiningORDPaymentMapReps = in.createTypedArrayList(ReserveDiningORDPaymentMapRep.CREATOR);
        this.deliveryDistanceRangeCashReps = in.createTypedArrayList(DeliveryDistanceRangeCashRep.CREATOR);
        this.invoiceMapReps = in.createTypedArrayList(InvoiceMapRep.CREATOR);
        // readValue reads the type tag written by writeValue. A null liveStatus was written as a
        // null tag and comes back null; otherwise the stored int is boxed again.
        this.liveStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.errorMsg = in.readString();
        this.maxTakeoutDays = in.readString();
        this.maxTakeoutAheadDays = in.readString();
        this.maxTakeoutAheadTime = in.readString();
        this.maxDeliveryDays = in.readString();
        this.maxDeliveryAheadDays = in.readString();
        this.maxDeliveryTime = in.readString();
        this.maxDeliveryDistance = in.readString();
        this.maxDeliveryMatchTime = in.readString();
        // deliveryMapReps sits between the Max strings and isCanSetDelivery in both directions;
        // only its position links this read to the write.
        this.deliveryMapReps = in.createTypedArrayList(DeliveryMapRep.CREATOR);
        this.isCanSetDelivery = in.readString();
        this.maxTakeoutLastTime = in.readString();
        this.maxDeliveryLastTime = in.readString();
        this.maxDiningLastTime = in.readString();
        this.maxDiningAheadTime = in.readString();
        this.takeoutLastTime = in.readString();
        this.deliveryLastTime = in.readString();
        this.isCanOverEndTime = in.readString();
        this.diningAheadTime = in.readString();
        this.diningLastTime = in.readString();
        this.isOpenMessage = in.readString();
        this.isOpenCancel = in.readString();
    }

    /**
     * Gson uses this no-argument constructor when building the object from JSON, so every field
     * starts null and is set only for keys present in the response.
     */
    public GetORDSettingModel() {
    }

    /**
     * Returns 0, the value that marks no special contents in the written data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the raw string or null; unlike the lazy list getters, no default is substituted.
     */
    public String getCheckoutKind() {
        return checkoutKind;
    }

    public String getDeliveryAheadDays() {
        return deliveryAheadDays;
    }

    public String getDeliveryCashPerKM() {
        return deliveryCashPerKM;
    }

    public String getDeliveryDays() {
        return deliveryDays;
    }

    public String getDeliveryDistance() {
        return deliveryDistance;
    }

    /**
     * Replaces a null list with a new ArrayList and keeps it in the field, so later calls return
     * the same instance and items added through it stay in the model. For example, on a fresh
     * model the field is null, so the first call stores and returns an empty list. A later
     * writeToParcel then records size 0 instead of null, and the rebuilt copy also holds an empty
     * list.
     */
    public List<DeliveryDistanceRangeCashRep> getDeliveryDistanceRangeCashReps() {
        if (deliveryDistanceRangeCashReps == null) {
            deliveryDistanceRangeCashReps = new ArrayList<DeliveryDistanceRangeCashRep>();
        }
        return deliveryDistanceRangeCashReps;
    }

    public String getDeliveryLastTime() {
        return deliveryLastTime;
    }

    /**
     * Returns the field directly, null included; callers that iterate it must check for null
     * first.
     */
    public List<DeliveryMapRep> getDeliveryMapReps() {
        return deliveryMapReps;
    }

    public String getDeliveryMatchTime() {
        return deliveryMatchTime;
    }

    /**
     * Uses the same lazy default as the distance-range getter; the returned list is the stored
     * one, so changing it changes this model.
     */
    public List<DeliveryORDPaymentMapRep> getDeliveryORDPaymentMapReps() {
        if (deliveryORDPaymentMapReps == null) {
            deliveryORDPaymentMapReps = new ArrayList<DeliveryORDPaymentMapRep>();
        }
        return deliveryORDPaymentMapReps;
    }

    public String getDeliveryStartCash() {
        return deliveryStartCash;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getDiningAheadTime() {
        return diningAheadTime;
    }

    public String getDiningLastTime() {
        return diningLastTime;
    }

    /**
     * Null becomes a stored empty list on the first call, and the returned reference is shared
     * with this model.
     */
    public List<DiningORDPaymentMapRep> getDiningORDPaymentMapReps() {
        if (diningORDPaymentMapReps == null) {
            diningORDPaymentMapReps = new ArrayList<DiningORDPaymentMapRep>();
        }
        return diningORDPaymentMapReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFullAmountDeliveryCash() {
        return fullAmountDeliveryCash;
    }

    public String getFullAmountDeliveryDistance() {
        return fullAmountDeliveryDistance;
    }

    /**
     * Lazily defaulted like the other lists; this is independent of the single checkoutKind
     * string.
     */
    public List<GetORDSettingCheckoutKindRep> getGetORDSettingCheckoutKindReps() {
        if (getORDSettingCheckoutKindReps == null) {
            getORDSettingCheckoutKindReps = new ArrayList<GetORDSettingCheckoutKindRep>();
        }
        return getORDSettingCheckoutKindReps;
    }

    /**
     * Lazily defaulted; this is independent of the single deliveryType string.
     */
    public List<GetStoreORDDeliveryTypeRep> getGetStoreORDDeliveryTypeReps() {
        if (getStoreORDDeliveryTypeReps == null) {
            getStoreORDDeliveryTypeReps = new ArrayList<GetStoreORDDeliveryTypeRep>();
        }
        return getStoreORDDeliveryTypeReps;
    }

    /**
     * The diamond form creates the same kind of empty ArrayList as the other lazy getters, and the
     * new list is stored before it is returned.
     */
    public List<InvoiceMapRep> getInvoiceMapReps() {
        if (invoiceMapReps == null) {
            invoiceMapReps = new ArrayList<>();
        }
        return invoiceMapReps;
    }

    public String getIsCanOverEndTime() {
        return isCanOverEndTime;
    }

    public String getIsCanSetDelivery() {
        return isCanSetDelivery;
    }

    public String getIsDeliveryAutoMatch() {
        return isDeliveryAutoMatch;
    }

    public String getIsOpenCancel() {
        return isOpenCancel;
    }

    public String getIsOpenDelivery() {
        return isOpenDelivery;
    }

    public String getIsOpenDeliveryManage() {
        return isOpenDeliveryManage;
    }

    public String getIsOpenDining() {
        return isOpenDining;
    }

    public String getIsOpenDiningManage() {
        return isOpenDiningManage;
    }

    public String getIsOpenMenu() {
        return isOpenMenu;
    }

    public String getIsOpenMessage() {
        return isOpenMessage;
    }

    public String getIsOpenReserveDining() {
        return isOpenReserveDining;
    }

    public String getIsOpenReserveDiningManage() {
        return isOpenReserveDiningManage;
    }

    public String getIsOpenTakeout() {
        return isOpenTakeout;
    }

    public String getIsOpenTakeoutManage() {
        return isOpenTakeoutManage;
    }

    /**
     * May return null when the key was absent or was parceled as null; unboxing it into an int
     * would then throw NullPointerException.
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getMaxDeliveryAheadDays() {
        return maxDeliveryAheadDays;
    }

    public String getMaxDeliveryDays() {
        return maxDeliveryDays;
    }

    public String getMaxDeliveryDistance() {
        return maxDeliveryDistance;
    }

    public String getMaxDeliveryLastTime() {
        return maxDeliveryLastTime;
    }

    public String getMaxDeliveryMatchTime() {
        return maxDeliveryMatchTime;
    }

    public String getMaxDeliveryTime() {
        return maxDeliveryTime;
    }

    public String getMaxDiningAheadTime() {
        return maxDiningAheadTime;
    }

    public String getMaxDiningLastTime() {
        return maxDiningLastTime;
    }

    public String getMaxTakeoutAheadDays() {
        return maxTakeoutAheadDays;
    }

    public String getMaxTakeoutAheadTime() {
        return maxTakeoutAheadTime;
    }

    public String getMaxTakeoutDays() {
        return maxTakeoutDays;
    }

    public String getMaxTakeoutLastTime() {
        return maxTakeoutLastTime;
    }

    public String getORDCurrencyID() {
        return oRDCurrencyID;
    }

    /**
     * Lazy default. A list that is never read stays null through writeTypedList and comes back
     * null from the Parcel.
     */
    public List<ORDCurrencyRep> getORDCurrencyReps() {
        if (oRDCurrencyReps == null) {
            oRDCurrencyReps = new ArrayList<ORDCurrencyRep>();
        }
        return oRDCurrencyReps;
    }

    public String getORDSettingID() {
        return oRDSettingID;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    /**
     * Null becomes a stored empty list on the first call; later additions through the returned
     * list persist in the model.
     */
    public List<ReserveDiningORDPaymentMapRep> getReserveDiningORDPaymentMapReps() {
        if (reserveDiningORDPaymentMapReps == null) {
            reserveDiningORDPaymentMapReps = new ArrayList<ReserveDiningORDPaymentMapRep>();
        }
        return reserveDiningORDPaymentMapReps;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getTakeoutAheadDays() {
        return takeoutAheadDays;
    }

    public String getTakeoutAheadTime() {
        return takeoutAheadTime;
    }

    public String getTakeoutDays() {
        return takeoutDays;
    }

    public String getTakeoutLastTime() {
        return takeoutLastTime;
    }

    /**
     * Same lazy default; once this getter has run, the field is never null again unless a setter
     * assigns null.
     */
    public List<TakeoutORDPaymentMapRep> getTakeoutORDPaymentMapReps() {
        if (takeoutORDPaymentMapReps == null) {
            takeoutORDPaymentMapReps = new ArrayList<TakeoutORDPaymentMapRep>();
        }
        return takeoutORDPaymentMapReps;
    }

    /**
     * Setters store the given value as is, including null, with no parsing or validation.
     */
    public void setCheckoutKind(String checkoutKind) {
        this.checkoutKind = checkoutKind;
    }

    public void setDeliveryAheadDays(String deliveryAheadDays) {
        this.deliveryAheadDays = deliveryAheadDays;
    }

    public void setDeliveryCashPerKM(String deliveryCashPerKM) {
        this.deliveryCashPerKM = deliveryCashPerKM;
    }

    public void setDeliveryDays(String deliveryDays) {
        this.deliveryDays = deliveryDays;
    }

    public void setDeliveryDistance(String deliveryDistance) {
        this.deliveryDistance = deliveryDistance;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up
     * here. Passing null makes the next getter call install an empty list again.
     */
    public void setDeliveryDistanceRangeCashReps(List<DeliveryDistanceRangeCashRep> deliveryDistanceRangeCashReps) {
        this.deliveryDistanceRangeCashReps = deliveryDistanceRangeCashReps;
    }

    public void setDeliveryLastTime(String deliveryLastTime) {
        this.deliveryLastTime = deliveryLastTime;
    }

    /**
     * A null set here stays null for getDeliveryMapReps, which has no lazy default.
     */
    public void setDeliveryMapReps(List<DeliveryMapRep> deliveryMapReps) {
        this.deliveryMapReps = deliveryMapReps;
    }

    public void setDeliveryMatchTime(String deliveryMatchTime) {
        this.deliveryMatchTime = deliveryMatchTime;
    }

    public void setDeliveryORDPaymentMapReps(List<DeliveryORDPaymentMapRep> deliveryORDPaymentMapReps) {
        this.deliveryORDPaymentMapReps = deliveryORDPaymentMapReps;
    }

    public void setDeliveryStartCash(String deliveryStartCash) {
        this.deliveryStartCash = deliveryStartCash;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDiningAheadTime(String diningAheadTime) {
        this.diningAheadTime = diningAheadTime;
    }

    public void setDiningLastTime(String diningLastTime) {
        this.diningLastTime = diningLastTime;
    }

    public void setDiningORDPaymentMapReps(List<DiningORDPaymentMapRep> diningORDPaymentMapReps) {
        this.diningORDPaymentMapReps = diningORDPaymentMapReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFullAmountDeliveryCash(String fullAmountDeliveryCash) {
        this.fullAmountDeliveryCash = fullAmountDeliveryCash;
    }

    public void setFullAmountDeliveryDistance(String fullAmountDeliveryDistance) {
        this.fullAmountDeliveryDistance = fullAmountDeliveryDistance;
    }

    public void setGetORDSettingCheckoutKindReps(List<GetORDSettingCheckoutKindRep> getORDSettingCheckoutKindReps) {
        this.getORDSettingCheckoutKindReps = getORDSettingCheckoutKindReps;
    }

    public void setGetStoreORDDeliveryTypeReps(List<GetStoreORDDeliveryTypeRep> getStoreORDDeliveryTypeReps) {
        this.getStoreORDDeliveryTypeReps = getStoreORDDeliveryTypeReps;
    }

    public void setInvoiceMapReps(List<InvoiceMapRep> invoiceMapReps) {
        this.invoiceMapReps = invoiceMapReps;
    }

    public void setIsCanOverEndTime(String isCanOverEndTime) {
        this.isCanOverEndTime = isCanOverEndTime;
    }

    public void setIsCanSetDelivery(String isCanSetDelivery) {
        this.isCanSetDelivery = isCanSetDelivery;
    }

    public void setIsDeliveryAutoMatch(String isDeliveryAutoMatch) {
        this.isDeliveryAutoMatch = isDeliveryAutoMatch;
    }

    public void setIsOpenCancel(String isOpenCancel) {
        this.isOpenCancel = isOpenCancel;
    }

    public void setIsOpenDelivery(String isOpenDelivery) {
        this.isOpenDelivery = isOpenDelivery;
    }

    public void setIsOpenDeliveryManage(String isOpenDeliveryManage) {
        this.isOpenDeliveryManage = isOpenDeliveryManage;
    }

    public void setIsOpenDining(String isOpenDining) {
        this.isOpenDining = isOpenDining;
    }

    public void setIsOpenDiningManage(String isOpenDiningManage) {
        this.isOpenDiningManage = isOpenDiningManage;
    }

    public void setIsOpenMenu(String isOpenMenu) {
        this.isOpenMenu = isOpenMenu;
    }

    public void setIsOpenMessage(String isOpenMessage) {
        this.isOpenMessage = isOpenMessage;
    }

    public void setIsOpenReserveDining(String isOpenReserveDining) {
        this.isOpenReserveDining = isOpenReserveDining;
    }

    public void setIsOpenReserveDiningManage(String isOpenReserveDiningManage) {
        this.isOpenReserveDiningManage = isOpenReserveDiningManage;
    }

    public void setIsOpenTakeout(String isOpenTakeout) {
        this.isOpenTakeout = isOpenTakeout;
    }

    public void setIsOpenTakeoutManage(String isOpenTakeoutManage) {
        this.isOpenTakeoutManage = isOpenTakeoutManage;
    }

    /**
     * Accepts null, which writeValue parcels and readValue restores as null.
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMaxDeliveryAheadDays(String maxDeliveryAheadDays) {
        this.maxDeliveryAheadDays = maxDeliveryAheadDays;
    }

    public void setMaxDeliveryDays(String maxDeliveryDays) {
        this.maxDeliveryDays = maxDeliveryDays;
    }

    public void setMaxDeliveryDistance(String maxDeliveryDistance) {
        this.maxDeliveryDistance = maxDeliveryDistance;
    }

    public void setMaxDeliveryLastTime(String maxDeliveryLastTime) {
        this.maxDeliveryLastTime = maxDeliveryLastTime;
    }

    public void setMaxDeliveryMatchTime(String maxDeliveryMatchTime) {
        this.maxDeliveryMatchTime = maxDeliveryMatchTime;
    }

    public void setMaxDeliveryTime(String maxDeliveryTime) {
        this.maxDeliveryTime = maxDeliveryTime;
    }

    public void setMaxDiningAheadTime(String maxDiningAheadTime) {
        this.maxDiningAheadTime = maxDiningAheadTime;
    }

    public void setMaxDiningLastTime(String maxDiningLastTime) {
        this.maxDiningLastTime = maxDiningLastTime;
    }

    public void setMaxTakeoutAheadDays(String maxTakeoutAheadDays) {
        this.maxTakeoutAheadDays = maxTakeoutAheadDays;
    }

    public void setMaxTakeoutAheadTime(String maxTakeoutAheadTime) {
        this.maxTakeoutAheadTime = maxTakeoutAheadTime;
    }

    public void setMaxTakeoutDays(String maxTakeoutDays) {
        this.maxTakeoutDays = maxTakeoutDays;
    }

    public void setMaxTakeoutLastTime(String maxTakeoutLastTime) {
        this.maxTakeoutLastTime = maxTakeoutLastTime;
    }

    public void setORDCurrencyID(String oRDCurrencyID) {
        this.oRDCurrencyID = oRDCurrencyID;
    }

    /**
     * Keeps the caller's list itself; the lazy default in getORDCurrencyReps only applies when
     * null is passed.
     */
    public void setORDCurrencyReps(List<ORDCurrencyRep> oRDCurrencyReps) {
        this.oRDCurrencyReps = oRDCurrencyReps;
    }

    public void setORDSettingID(String oRDSettingID) {
        this.oRDSettingID = oRDSettingID;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setReserveDiningORDPaymentMapReps(List<ReserveDiningORDPaymentMapRep> reserveDiningORDPaymentMapReps) {
        this.reserveDiningORDPaymentMapReps = reserveDiningORDPaymentMapReps;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setTakeoutAheadDays(String takeoutAheadDays) {
        this.takeoutAheadDays = takeoutAheadDays;
    }

    public void setTakeoutAheadTime(String takeoutAheadTime) {
        this.takeoutAheadTime = takeoutAheadTime;
    }

    public void setTakeoutDays(String takeoutDays) {
        this.takeoutDays = takeoutDays;
    }

    public void setTakeoutLastTime(String takeoutLastTime) {
        this.takeoutLastTime = takeoutLastTime;
    }

    public void setTakeoutORDPaymentMapReps(List<TakeoutORDPaymentMapRep> takeoutORDPaymentMapReps) {
        this.takeoutORDPaymentMapReps = takeoutORDPaymentMapReps;
    }

    /**
     * Writes every field in the sequence the Parcel constructor reads them. flags is not
     * consulted, and the writeTypedList overload used below writes nested elements with flags 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and records it so that readString returns null, so null String
        // fields survive the round trip unchanged.
        dest.writeString(oRDSettingID);
        dest.writeString(oRGCompanyID);
        dest.writeString(oRGStoreID);
        dest.writeString(takeoutDays);
        dest.writeString(takeoutAheadDays);
        dest.writeString(takeoutAheadTime);
        dest.writeString(deliveryDays);
        dest.writeString(deliveryAheadDays);
        dest.writeString(deliveryTime);
        dest.writeString(deliveryDistance);
        dest.writeString(deliveryType);
        dest.writeString(fullAmountDeliveryDistance);
        dest.writeString(fullAmountDeliveryCash);

        dest.writeString(deliveryCashPerKM);
        dest.writeString(deliveryStartCash);
        dest.writeString(deliveryMatchTime);
        dest.writeString(isDeliveryAutoMatch);
        dest.writeString(shippingFee);
        dest.writeString(serviceFee);
        dest.writeString(checkoutKind);
        dest.writeString(oRDCurrencyID);
        dest.writeString(isOpenMenu);
        dest.writeString(isOpenTakeout);
        dest.writeString(isOpenDelivery);

        dest.writeString(isOpenDining);
        dest.writeString(isOpenReserveDining);
        dest.writeString(isOpenTakeoutManage);
        dest.writeString(isOpenDeliveryManage);

        dest.writeString(isOpenDiningManage);
        dest.writeString(isOpenReserveDiningManage);
        // writeTypedList writes the list size, or -1 for null, followed by each element through
        // that element's own writeToParcel; each Rep class's CREATOR must read back exactly what
        // it writes.
        dest.writeTypedList(oRDCurrencyReps);
        dest.writeTypedList(getORDSettingCheckoutKindReps);
        dest.writeTypedList(getStoreORDDeliveryTypeReps);
        dest.writeTypedList(takeoutORDPaymentMapReps);
        dest.writeTypedList(deliveryORDPaymentMapReps);
        dest.writeTypedList(diningORDPaymentMapReps);
        dest.writeTypedList(reserveDiningORDPaymentMapReps);
        dest.writeTypedList(deliveryDistanceRangeCashReps);
        dest.writeTypedList(invoiceMapReps);
        // writeValue puts a type tag before the value, which lets a null boxed liveStatus be
        // written and restored.
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
        dest.writeString(maxTakeoutDays);
        dest.writeString(maxTakeoutAheadDays);
        dest.writeString(maxTakeoutAheadTime);
        dest.writeString(maxDeliveryDays);
        dest.writeString(maxDeliveryAheadDays);
        dest.writeString(maxDeliveryTime);
        dest.writeString(maxDeliveryDistance);
        dest.writeString(maxDeliveryMatchTime);
        // Written after maxDeliveryMatchTime and before isCanSetDelivery to match the read at the
        // same position; null is restored as null, since its getter gives no default.
        dest.writeTypedList(deliveryMapReps);
        dest.writeString(isCanSetDelivery);
        dest.writeString(maxTakeoutLastTime);
        dest.writeString(maxDeliveryLastTime);
        dest.writeString(maxDiningLastTime);
        dest.writeString(maxDiningAheadTime);
        dest.writeString(takeoutLastTime);
        dest.writeString(deliveryLastTime);
        dest.writeString(isCanOverEndTime);
        dest.writeString(diningAheadTime);
        dest.writeString(diningLastTime);
        dest.writeString(isOpenMessage);
        // This is the last value written. A field added to the class must be written after it and
        // read after isOpenCancel in the constructor, or in the same relative place in both.
        dest.writeString(isOpenCancel);
    }

}
