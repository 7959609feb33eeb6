/*
 * Holds one branch record, read from JSON through Gson's SerializedName keys, and passes it
 * between Android components as a Parcelable. Every field is kept as a raw string, coordinates
 * included, and the helper methods turn those strings into display text, numbers or an
 * OpeningHours table when they are called. Parcelling depends on writeToParcel and the private
 * Parcel constructor handling the 27 fields in exactly the same order, and the CREATOR in the
 * companion object calls that constructor.
 */
package app.registration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BranchDetails(
        @SerializedName("id") val id : String,
        @SerializedName("BranchName") val branchName: String?,
        @SerializedName("Street") val street: String?,
        @SerializedName("BranchLatitude") val branchLatitude: String?,
        @SerializedName("BranchLongitude") val branchLongitude: String?,
        @SerializedName("BranchLeadsEmailAddress") val branchLeadsEmailAddress: String?,
        @SerializedName("BranchDescription") val branchDescription: String?,
        @SerializedName("ShowStreetView") val showStreetView: String?,
        @SerializedName("BranchFax") val branchFax: String?,
        @SerializedName("BranchTelephone") val branchTelephone: String?,
        @SerializedName("BranchImage") val branchImage: String?,
        @SerializedName("PointOfViewHeading") val pointOfViewHeading: String?,
        @SerializedName("BranchOpeningTimes") val branchOpeningTimes: String?,
        @SerializedName("County") val county: String?,
        @SerializedName("Town") val town: String?,
        @SerializedName("District") val district: String?,
        @SerializedName("Postcode") val postcode: String?,
        @SerializedName("PointOfViewPitch") val pointOfViewPitch: String?,
        @SerializedName("BranchAliases") val branchAliases: String?,
        @SerializedName("SubBranch") val subBranch: String?,
        @SerializedName("AccessibilityLink") val accessibilityLink: String?,
        @SerializedName("AccessibilityHeader") val accessibilityHeader: String?,
        @SerializedName("AccessibilityText") val accessibilityText: String?,
        @SerializedName("BranchMessage") val branchMessage: String?,
        @SerializedName("IsAgency") val isAgency: String?,
        @SerializedName("BranchAgencyName") val branchAgencyName: String?,
        @SerializedName("BranchAgencyNotice") val branchAgencyNotice: String?
) : Parcelable {

    // Reads the fields back in the order writeToParcel wrote them, so adding, removing or moving a
    // field means changing both lists in step. The !! on the first read relies on id being
    // non-null when it was written.
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    // Builds a multi-line address for HTML display and leaves out any null or blank part, so no
    // empty lines appear. For example, street "1 High St", town "Leeds" and postcode "LS1" with no
    // district or county give "1 High St<br/>Leeds<br/>LS1". When the street is blank, the result
    // begins with "<br/>".
    fun getAddressHtml(): String {
        val branchStreet = if (street != null && !street.isNullOrBlank()) street else ""
        val branchDistrict = if (district != null && !district.isNullOrBlank()) "<br/>$district" else ""
        val branchTown = if (town != null && !town.isNullOrBlank()) "<br/>$town" else ""
        val branchCounty = if (county != null && !county.isNullOrBlank()) "<br/>$county" else ""
        val branchPostCode = if (postcode != null && !postcode.isNullOrBlank()) "<br/>$postcode" else ""

        return branchStreet + branchDistrict + branchTown + branchCounty + branchPostCode
    }

    // Builds a one-line address from street, town and postcode only, with ", " in front of each
    // later part that is present. For example, "1 High St", "Leeds" and "LS1" give "1 High St,
    // Leeds, LS1".
    fun getAddressLine(): String {
        val branchStreet = if (street != null && !street.isNullOrBlank()) street else ""
        val branchTown = if (town != null && !town.isNullOrBlank()) ", $town" else ""
        val branchPostCode = if (postcode != null && !postcode.isNullOrBlank()) ", $postcode" else ""
        return branchStreet + branchTown + branchPostCode
    }

    // Returns 0.0 when the latitude is null or not a number, so callers cannot tell a missing
    // value from a real zero.
    fun getLatitude(): Double {
        return branchLatitude?.toDoubleOrNull() ?: 0.0
    }

    // Same rule as getLatitude: a null or non-numeric longitude becomes 0.0.
    fun getLongitude(): Double {
        return branchLongitude?.toDoubleOrNull() ?: 0.0
    }

    // Opening times arrive as "key=value&key=value" with URL-encoded ':' and spaces in the values
    fun getOpeningHours(): OpeningHours {
        // A null branchOpeningTimes leaves hoursArr null, and the method then returns an empty
        // OpeningHours.
        val hoursArr = branchOpeningTimes?.split("&")?.toTypedArray()
        val openingHours = OpeningHours()

        if (hoursArr != null) {
            for (item in hoursArr) {
                // An item with no "=" is skipped. With more than one "=", only the text between
                // the first two is kept as the value. The key is passed on without decoding.
                val tempArr = item.split("=")
                if (tempArr.size < 2) continue
                // Decodes only %3A and %20, in either letter case. For example,
                // "Monday=09%3A00%20-%2017%3A00" is stored under "Monday" as "09:00 - 17:00".
                openingHours.put(tempArr[0], tempArr[1]
                        .replace("%3A", ":", true)
                        .replace("%20", " ", true))
            }
        }

        return openingHours
    }

    // The write order must match the read order in the private Parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(id)
        parcel?.writeString(branchName)
        parcel?.writeString(street)
        parcel?.writeString(branchLatitude)
        parcel?.writeString(branchLongitude)
        parcel?.writeString(branchLeadsEmailAddress)
        parcel?.writeString(branchDescription)
        parcel?.writeString(showStreetView)
        parcel?.writeString(branchFax)
        parcel?.writeString(branchTelephone)
        parcel?.writeString(branchImage)
        parcel?.writeString(pointOfViewHeading)
        parcel?.writeString(branchOpeningTimes)
        parcel?.writeString(county)
        parcel?.writeString(town)
        parcel?.writeString(district)
        parcel?.writeString(postcode)
        parcel?.writeString(pointOfViewPitch)
        parcel?.writeString(branchAliases)
        parcel?.writeString(subBranch)
        parcel?.writeString(accessibilityLink)
        parcel?.writeString(accessibilityHeader)
        parcel?.writeString(accessibilityText)
        parcel?.writeString(branchMessage)
        parcel?.writeString(isAgency)
        parcel?.writeString(branchAgencyName)
        parcel?.writeString(branchAgencyNotice)
    }

    // Returns 0 because the parcel holds only strings and no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks when it
         * recreates a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BranchDetails> = object : Parcelable.Creator<BranchDetails> {
            override fun createFromParcel(parcel: Parcel): BranchDetails {
                return BranchDetails(parcel)
            }

            override fun newArray(size: Int): Array<BranchDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
