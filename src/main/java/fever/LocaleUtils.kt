/*
 * Builds an upper-case country code from telephony, then the configuration, then the default
 * locale.
 */
package fever

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

object LocaleUtils {
    /** The SIM's country, else the network's, else the locale's, upper case ("TW"); "" if none. */
    @JvmStatic
    fun getCountryCode(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val code = telephony?.simCountryIso.takeUnless { it.isNullOrEmpty() }
            ?: telephony?.networkCountryIso.takeUnless { it.isNullOrEmpty() }
            ?: context.resources.configuration.locales[0]?.country
            ?: Locale.getDefault().country
        // Locale.ROOT keeps the casing the same whatever the device language is. An empty
        // configuration country is returned as "", because only null falls through to the default
        // locale.
        return code.uppercase(Locale.ROOT)
    }
}
