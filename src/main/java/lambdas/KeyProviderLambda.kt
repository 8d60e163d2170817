package lambdas

import androidx.security.crypto.MasterKey
import com.bravinor.shield.baseband.CellBaselineStore

/** Builds the Android Keystore master key that seals the store's encrypted baseline file. */
class KeyProviderLambda(private val store: CellBaselineStore) : () -> MasterKey {
    override fun invoke(): MasterKey =
        MasterKey.Builder(store.context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
}
