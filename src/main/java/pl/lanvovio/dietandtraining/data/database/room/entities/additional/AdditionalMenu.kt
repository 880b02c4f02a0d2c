/*
 * Defines one additional menu item, stored by Room and also read by Gson, where tabName maps the
 * tab-name key. The icon's fields become columns of the same table, and children is stored as
 * JSON. baseUrl and iconBaseUrl put the host's front URL before non-empty paths, so url /x becomes
 * the front URL followed by /x, and they leave empty paths empty.
 */
package pl.lanvovio.dietandtraining.data.database.room.entities.additional

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import pl.lanvovio.dietandtraining.BaseApplication

@Entity(
        tableName = "AdditionalMenu"
)
data class AdditionalMenu(
        @PrimaryKey
        val position: Int = 0,
        val url: String,
        val title: String,
        @Embedded
        val icon: AdditionalMenuIcon,
        val type: String,
        @SerializedName("tab-name")
        val tabName: String,
        val children: List<AdditionalMenu>?,
) {
        /**
         * Known values of type and tabName.
         */
        companion object{
                const val typeNative = "native"
                const val typeWebView = "webview"
                const val typeParent = "parent"

                const val tabSync = "sync"
                const val tabBuyDiet = "buy-diet"
        }

        val baseUrl: String
                get() = if (url.isNotEmpty()) BaseApplication.appComponent.hostManager().getFrontUrl() + url else url

        val iconBaseUrl: String
                get() {
                        return if (icon.base.isNotEmpty()) {
                                BaseApplication.appComponent.hostManager().getFrontUrl() + icon.base
                        } else {
                                icon.base
                        }
                }
}
