/*
 * Describes one purchasable plan through mutable pricing, period and display fields, and
 * implements Parcelable through a CREATOR. Price is kept in currency units and can be set from
 * micro-units, while trial and subscription status are derived from the raw fields.
 */
package pl.lanvovio.dietandtraining.core.model

import android.os.Parcel
import android.os.Parcelable

class ProductPlanItem : BaseObject(), Parcelable {
    var category: String? = null
    var title: String? = null
    var subtitle: String? = null
    var price: Double = 0.0
    var currency: String? = null
    var duration: Int = 0
    var type: String? = null
    var subscriptionPeriod: String? = null
    var freeTrialPeriod: String? = null
    var trialDuration: Int = 0
    var paymentFrequency: String? = null
    /**
     * The JvmName annotations rename the Java accessors so the property getter does not clash with
     * the isSubscription() function below, which maps this Int to a Boolean.
     */
    @get:JvmName("getIsSubscription")
    @set:JvmName("setIsSubscription")
    var isSubscription: Int = 0
    var purchaseId: String? = null
    var header: String? = null
    var shortDescription: String? = null
    var productCardTitle: String? = null
    var isBestseller: Boolean = false
    var displaySkuPrice: String? = null

    /**
     * Only purchase, price and period fields appear, with price labelled full; each
     * '\''.toString() appends a single quote.
     */
    override fun toString(): String {
        return "ProductPlanItem{" + "purchaseId='" + purchaseId + '\''.toString() +
                ", title='" + title + '\''.toString() +
                ", subtitle='" + subtitle + '\''.toString() +
                ", full=" + price +
                ", currency='" + currency + '\''.toString() +
                ", duration=" + duration +
                ", type='" + type + '\''.toString() +
                ", subscriptionPeriod='" + subscriptionPeriod + '\''.toString() +
                ", freeTrialPeriod='" + freeTrialPeriod + '\''.toString() +
                '}'.toString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    /**
     * True only for a non-null, non-empty period, so an empty string counts as no trial.
     */
    fun hasTrialPeriod(): Boolean {
        return freeTrialPeriod != null && freeTrialPeriod!!.isNotEmpty()
    }

    /**
     * Only 1 counts as a subscription; 0, 2 or any other value gives false.
     */
    fun isSubscription(): Boolean {
        return isSubscription == 1
    }

    /**
     * Divides by one million, e.g. 4990000.0 becomes 4.99.
     */
    fun setMicroPrice(microPrice: Double) {
        this.price = microPrice / 1E6
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPlanItem> = object : Parcelable.Creator<ProductPlanItem> {
            override fun createFromParcel(parcel: Parcel): ProductPlanItem {
                parcel.readInt()
                return ProductPlanItem()
            }

            override fun newArray(size: Int): Array<ProductPlanItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
