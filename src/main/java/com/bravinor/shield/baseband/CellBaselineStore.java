/*
 * Keeps one CellBaseline as encrypted JSON in the app's files directory. Both readBaseline and
 * writeBaseline open files through openEncryptedFile, which fetches the lazily built master key.
 * Both also use the one Json instance made in the constructor, so written files decode with the
 * same settings. Reading falls back to a fresh CellBaseline for a missing or unusable file;
 * writing stages the ciphertext in the cache directory and renames it into place.
 */
package com.bravinor.shield.baseband;

import android.content.Context;

import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKey;

import app.cellinfo.FieldSelector;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import lambdas.KeyProviderLambda;

public final class CellBaselineStore {
    public final Context context;
    /**
     * Shared by read and write so that the JSON each one produces and accepts stays in step.
     */
    public final Json json;
    public final Lazy masterKey;

    public CellBaselineStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.json = JsonKt.Json(Json.Default, FieldSelector.jsonConfig);
        // The master key spec is not built here; it is produced through masterKey.getValue() on
        // the first openEncryptedFile call.
        KeyProviderLambda provider = new KeyProviderLambda(this);
        this.masterKey = LazyKt.lazy(provider);
    }

    // Opens the given file through an AES256_GCM_HKDF_4KB keyset protected by an Android Keystore master key.
    public final EncryptedFile openEncryptedFile(File file) {
        try {
            Context contextValue = this.context;
            MasterKey value = (MasterKey) this.masterKey.getValue();
            return new EncryptedFile.Builder(contextValue, file, value, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build();
        } catch (Throwable error) {
            // Checked failures from key creation or from the builder pass through unchanged and
            // undeclared; both callers catch them as Exception.
            throw rethrowUnchecked(error);
        }
    }

    public final CellBaseline readBaseline() {
        File file = new File(context.getFilesDir(), "cell_baseline.json.enc");
        // A baseline that was never written is not an error, and nothing on disk is touched.
        if (!file.exists()) {
            return new CellBaseline();
        }
        // Any failure inside this block breaks out to the cleanup below, which deletes the file
        // and returns a default. A file that cannot be opened, decrypted or parsed is therefore
        // discarded rather than reported.
        attempt: {
            FileInputStream stream;
            Exception error;
            try {
                stream = openEncryptedFile(file).openFileInput();
            } catch (Exception openFailure) {
                error = openFailure;
                break attempt;
            }
            byte[] bytes;
            try {
                bytes = ByteStreamsKt.readBytes(stream);
            } catch (Throwable readFailure) {
                try {
                    throw readFailure;
                } catch (Throwable rethrown) {
                    try {
                        // Closing with the read failure as the cause keeps that failure as the one
                        // rethrown; whatever escapes is caught next and ends the attempt.
                        CloseableKt.closeFinally(stream, readFailure);
                        throw rethrown;
                    } catch (Exception closeFailure) {
                        error = closeFailure;
                        break attempt;
                    }
                }
            }
            try {
                CloseableKt.closeFinally(stream, null);
                Charset charset = Charsets.UTF_8;
                String text = new String(bytes, charset);
                // JSON that does not fit CellBaseline's serializer throws here and is handled like
                // a corrupt file.
                return (CellBaseline) json.decodeFromString(CellBaseline.Companion.serializer(), text);
            } catch (Exception decodeFailure) {
                error = decodeFailure;
            }
        }
        try {
            file.delete();
        } catch (Throwable ignored) {
            // A failed delete is dropped, and the caller still gets a default baseline.
            ResultKt.createFailure(ignored);
        }
        return new CellBaseline();
    }

    // Writes to a temporary file first and then moves it over the baseline file.
    public final void writeBaseline(CellBaseline baseline) {
        Intrinsics.checkNotNullParameter(baseline, "baseline");
        Context contextValue;
        File file = new File((contextValue = this.context).getFilesDir(), "cell_baseline.json.enc");
        // EncryptedFile binds the ciphertext to the file's name, so the temporary file keeps the
        // baseline's name, in the cache directory, or the moved file could never be decrypted.
        File tempFile = new File(contextValue.getCacheDir(), "cell_baseline.json.enc");
        attempt: {
            FileOutputStream stream;
            Exception error;
            try {
                // EncryptedFile will not open an output over an existing file, so a temp file left
                // by an earlier failed write is removed first.
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                stream = openEncryptedFile(tempFile).openFileOutput();
            } catch (Exception openFailure) {
                error = openFailure;
                break attempt;
            }
            try {
                byte[] bytes = json.encodeToString(CellBaseline.Companion.serializer(), baseline).getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                stream.write(bytes);
            } catch (Throwable writeFailure) {
                try {
                    throw writeFailure;
                } catch (Throwable rethrown) {
                    try {
                        CloseableKt.closeFinally(stream, writeFailure);
                        throw rethrown;
                    } catch (Exception closeFailure) {
                        error = closeFailure;
                        break attempt;
                    }
                }
            }
            try {
                CloseableKt.closeFinally(stream, null);
                // If the rename fails, the old baseline is deleted and the rename is retried. If
                // that also fails, the temp file is removed and the method returns without
                // reporting it.
                if (!tempFile.renameTo(file)) {
                    if (file.exists()) {
                        file.delete();
                    }
                    if (!tempFile.renameTo(file)) {
                        tempFile.delete();
                        return;
                    }
                }
                return;
            } catch (Exception moveFailure) {
                error = moveFailure;
            }
        }
        try {
            // Reached after an open, write or close failure; nothing is rethrown, so the caller is
            // not told that the write failed.
            tempFile.delete();
        } catch (Throwable ignored) {
            ResultKt.createFailure(ignored);
        }
    }

    /**
     * Casting to the erased type T throws any checked exception without a throws clause; the
     * return type only lets call sites write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
