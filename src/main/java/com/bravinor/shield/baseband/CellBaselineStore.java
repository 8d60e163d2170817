package com.bravinor.shield.baseband;

import keysets.EncryptedKeysetBuilder;
import keysets.EncryptedKeysetHandle;

import android.content.Context;

import keyproto.KeyProto;
import keyproto.KeyMaterialType;
import keyproto.KeyPrefix;
import keyproto.KeyStatus;
import keyproto.KeysetProto;

import primitives.Primitive;

import app.cellinfo.FieldSelector;
import cellinfo.SatelliteObservation;

import java.io.File;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReference;

import encryptedfile.EncryptedFileBuilder;

import lazyinit.LazyValue;

import lambdas.KeyProviderLambda;

import checks.Preconditions;

import jsonformat.Json;

import runtime.ResourceHelper;

import text.Charsets;

import cryptocore.Aead;
import cryptocore.AeadWrapperTag;
import cryptocore.KeyRegistry;
import cryptocore.KeyTemplate;
import cryptocore.KeyEntry;
import cryptocore.KeysetData;
import cryptocore.PrimitiveEntry;
import cryptocore.WrapperEntry;

/**
 * Keeps the cell baseline as encrypted JSON in the app's files directory. A missing or unreadable
 * file reads as an empty CellBaseline and is never reported as an error.
 */
public final class CellBaselineStore {
    private static final SatelliteObservation Companion = new SatelliteObservation();
    public final Context context;
    public final Json json;
    public final LazyValue keyProvider;

    public CellBaselineStore(Context context) {
        Preconditions.checkParameterNotNull(context, "context");
        this.context = context;
        this.json = serialsupport.SerializationSupport.createJson(FieldSelector.jsonConfig);
        // The master key spec is not built here; it is produced through keyProvider.getValue() on
        // the first openEncryptedFile call.
        KeyProviderLambda provider = new KeyProviderLambda(3, this);
        this.keyProvider = new LazyValue(provider);
    }

    // Opens the given file through an AES256_GCM_HKDF_4KB keyset protected by an Android Keystore master key.
    public final EncryptedFileBuilder openEncryptedFile(File file) {
        EncryptedFileBuilder encryptedFile;
        try {
            Context contextValue = this.context;
            filecrypto.MasterKeySpec value = (filecrypto.MasterKeySpec) this.keyProvider.getValue();
            filecrypto.EncryptedFileSpec fileBuilder = new filecrypto.EncryptedFileSpec(contextValue, file, value);
            // Registration runs before the template lookup below, which reads the registry's
            // template map by name.
            aeadsupport.AeadRegistration.register();
            EncryptedKeysetBuilder keysetBuilder = new EncryptedKeysetBuilder();
            keysetBuilder.context = null;
            keysetBuilder.keysetName = null;
            keysetBuilder.prefFileName = null;
            keysetBuilder.masterKeyUri = null;
            keysetBuilder.keysetReader = null;
            keysetBuilder.keyTemplate = null;
            AtomicReference templateReference = KeyRegistry.registryRef;
            Map templates;
            // The template map is wrapped read-only while holding the KeyRegistry class lock. A
            // missing template name fails with GeneralSecurityException instead of leaving a null
            // template.
            synchronized (KeyRegistry.class) {
                templates = Collections.unmodifiableMap(KeyRegistry.keyTemplates);
            }
            KeyTemplate template = (KeyTemplate) templates.get("AES256_GCM_HKDF_4KB");
            if (template == null) {
                throw new GeneralSecurityException("cannot find key template: AES256_GCM_HKDF_4KB");
            }
            keysetBuilder.keyTemplate = template;
            Context appContext = fileBuilder.context;
            if (appContext == null) {
                throw new IllegalArgumentException("need an Android context");
            }
            keysetBuilder.context = appContext;
            // Every file opened here shares this one keyset name and preference file. Changing
            // either string points later opens at a different keyset, so files written earlier
            // would no longer decrypt.
            keysetBuilder.keysetName = "__androidx_security_crypto_encrypted_file_keyset__";
            keysetBuilder.prefFileName = "__androidx_security_crypto_encrypted_file_pref__";
            String keyUri = "android-keystore://" + fileBuilder.keyAlias;
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keysetBuilder.masterKeyUri = keyUri;
            EncryptedKeysetHandle handle;
            // Loading or creating the keyset is serialized on EncryptedFileSpec.LOCK, so two opens
            // never build it at the same moment.
            synchronized (filecrypto.EncryptedFileSpec.LOCK) {
                handle = keysetBuilder.build();
            }
            KeysetData keyset;
            Class<Aead> primitiveClass;
            synchronized (handle) {
                keyset = handle.keysetManager.readKeyset();
                primitiveClass = null;
            }
            // If registration throws, primitiveClass stays null and the check below fails with "No
            // wrapper found".
            l1: {
                try {
                    registries.RegistryAccess.registry.ensureRegistered();
                } catch (GeneralSecurityException e1) {
                    break l1;
                }
                primitiveClass = Aead.class;
            }
            if (primitiveClass == null) {
                String message = "No wrapper found for ".concat(Aead.class.getName());
                throw new GeneralSecurityException(message);
            }
            int aeadTag = AeadWrapperTag.value;
            KeysetProto keysetProto = keyset.proto;
            int primaryKeyId = keysetProto.getPrimaryKeyId();
            // Only ENABLED keys are checked. Each must have key data and a known prefix, and at
            // most one may carry the primary id. Example: key 1 ENABLED and primary plus key 2
            // DISABLED passes with enabledCount 1.
            Iterator iterator = keysetProto.getKeyList().iterator();
            int enabledCount = 0;
            int primaryFound = 0;
            int asymmetricOnly = 1;
            KeyStatus enabled;
            while (true) {
                boolean hasNext = iterator.hasNext();
                enabled = KeyStatus.ENABLED;
                if (!hasNext) {
                    break;
                }
                KeyProto keyProto = (KeyProto) iterator.next();
                if (keyProto.getStatus() != enabled) {
                    continue;
                }
                if (!keyProto.hasKeyData()) {
                    String message = String.format("key %d has no key data", Integer.valueOf(keyProto.getKeyId()));
                    throw new GeneralSecurityException(message);
                }
                if (keyProto.getOutputPrefixType() == KeyPrefix.UNKNOWN_PREFIX) {
                    String message = String.format("key %d has unknown prefix", Integer.valueOf(keyProto.getKeyId()));
                    throw new GeneralSecurityException(message);
                }
                if (keyProto.getStatus() == KeyStatus.UNKNOWN_STATUS) {
                    String message = String.format("key %d has unknown status", Integer.valueOf(keyProto.getKeyId()));
                    throw new GeneralSecurityException(message);
                }
                if (keyProto.getKeyId() == primaryKeyId) {
                    if (primaryFound != 0) {
                        throw new GeneralSecurityException("keyset contains multiple primary keys");
                    }
                    primaryFound = 1;
                }
                if (keyProto.getKeyData().getKeyMaterialType() != KeyMaterialType.ASYMMETRIC_PUBLIC) {
                    asymmetricOnly = 0;
                }
                enabledCount++;
            }
            if (enabledCount == 0) {
                throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
            }
            // A keyset without an enabled primary is accepted only when every enabled key is
            // ASYMMETRIC_PUBLIC.
            if (primaryFound == 0 && asymmetricOnly == 0) {
                throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
            }
            EncryptedFileBuilder primitiveSetBuilder = new EncryptedFileBuilder();
            primitiveSetBuilder.store = new ConcurrentHashMap<>();
            primitiveSetBuilder.target = primitiveClass;
            monitor.AnnotationSet flags = monitor.AnnotationSet.EMPTY;
            primitiveSetBuilder.attachment = keyset.annotations;
            // Index i addresses both the proto key list and keyset.entries, so the two lists must
            // stay in the same order.
            for (int i = 0; i < keysetProto.getKeyCount(); i++) {
                KeyProto keyProto = keysetProto.getKey(i);
                if (keyProto.getStatus().equals(enabled)) {
                    Primitive primitive;
                    try {
                        primitive = cryptocore.KeyRegistry.createPrimitive(keyProto.getKeyData(), primitiveClass);
                    } catch (GeneralSecurityException e1) {
                        // Key types that have no manager, or whose manager does not support Aead,
                        // are added with a null primitive instead of failing the open. Every other
                        // error propagates.
                        if (!e1.getMessage().contains("No key manager found for key type ")
                                && !e1.getMessage().contains(" not supported by key manager of type ")) {
                            throw e1;
                        }
                        primitive = null;
                    }
                    List entries = keyset.entries;
                    if (entries.get(i) != null) {
                        keys.ParsedKey key = ((KeyEntry) entries.get(i)).key;
                        try {
                            if (false) {
                                throw (GeneralSecurityException) null;
                            }
                            KeyRegistry.primitiveFromKey(key, primitiveClass);
                            throw null;
                        } catch (GeneralSecurityException ignored) {}
                    }
                    if (keyProto.getKeyId() == keysetProto.getPrimaryKeyId()) {
                        primitiveSetBuilder.addKey(primitive, keyProto, true);
                    } else {
                        primitiveSetBuilder.addKey(primitive, keyProto, false);
                    }
                }
            }
            // A null store means this builder was already built. The store is cleared right after
            // building, so reuse hits this check.
            ConcurrentMap entryMap = (ConcurrentMap) primitiveSetBuilder.store;
            if (entryMap == null) {
                throw new IllegalStateException("build cannot be called twice");
            }
            PrimitiveEntry primaryEntry = (PrimitiveEntry) primitiveSetBuilder.key;
            monitor.AnnotationSet monitoring = (monitor.AnnotationSet) primitiveSetBuilder.attachment;
            Class primitiveType = (Class) primitiveSetBuilder.target;
            primitivesets.PrimitiveCollection primitiveSet = new primitivesets.PrimitiveCollection(entryMap, primaryEntry, monitoring, primitiveType);
            primitiveSetBuilder.store = null;
            AtomicReference registryReference = KeyRegistry.registryRef;
            HashMap wrappers = ((registries.PrimitiveRegistry) registries.RegistryAccess.registry.current.get()).wrappers;
            if (!wrappers.containsKey(Aead.class)) {
                String message = "No wrapper found for " + String.valueOf(Aead.class);
                throw new GeneralSecurityException(message);
            }
            ((WrapperEntry) wrappers.get(Aead.class)).getClass();
            if (!primitiveType.equals(Aead.class) || !Aead.class.equals(primitiveType)) {
                throw new GeneralSecurityException("Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet");
            }
            aeadsupport.WrappedAead wrapperHolder = new aeadsupport.WrappedAead();
            // primaryEntry comes from the builder after the loop; without a primary the open fails
            // here.
            if (primaryEntry == null) {
                throw new GeneralSecurityException("Missing primary primitive.");
            }
            wrapperHolder.primitives = primitiveSet;
            File encryptedFile2 = fileBuilder.file;
            Context fileContext = fileBuilder.context;
            // Only the file, context, keyset name and wrapped AEAD are packaged here; the streams
            // themselves come from openInput and openOutput.
            encryptedFile = new EncryptedFileBuilder();
            encryptedFile.target = encryptedFile2;
            encryptedFile.store = fileContext;
            encryptedFile.key = "__androidx_security_crypto_encrypted_file_keyset__";
            encryptedFile.attachment = wrapperHolder;
            return encryptedFile;
        } catch (Throwable error) {
            // Checked exceptions such as GeneralSecurityException leave this method unchanged,
            // even though it does not declare them.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * An absent file gives an empty baseline. Any Exception while opening, reading, closing or
     * parsing deletes the file and also gives an empty baseline, so an undecryptable or corrupt
     * file is discarded, not retried.
     */
    public final CellBaseline readBaseline() {
        File file = new File(context.getFilesDir(), "cell_baseline.json.enc");
        if (!file.exists()) {
            return new CellBaseline();
        }
        l1: {
            filecrypto.EncryptedInputStream stream;
            Exception error;
            try {
                stream = openEncryptedFile(file).openInput();
            } catch (Exception e2) {
                error = e2;
                break l1;
            }
            byte[] bytes;
            try {
                // On a read failure the stream is closed with the read error passed along, so that
                // error stays the one rethrown. Only an Exception leads to deletion; an Error
                // propagates after the close.
                bytes = Preconditions.readBytes(stream);
            } catch (Throwable e2) {
                try {
                    throw e2;
                } catch (Throwable e4) {
                    try {
                        ResourceHelper.closeFinally(stream, e2);
                        throw e4;
                    } catch (Exception e5) {
                        error = e5;
                        break l1;
                    }
                }
            }
            try {
                // The stream is closed before decoding, so a parse failure leaves no open stream
                // behind.
                ResourceHelper.closeFinally(stream, null);
                Charset charset = Charsets.UTF_8;
                String text = new String(bytes, charset);
                return (CellBaseline) json.decodeFromString(CellBaseline.Companion.serializer(), text);
            } catch (Exception e2) {
                error = e2;
            }
        }
        try {
            // Failures while deleting are swallowed, so readBaseline never throws for a bad file.
            file.delete();
        } catch (Throwable ignored) {
            ResourceHelper.ignoreException(ignored);
        }
        return new CellBaseline();
    }

    // Writes to a temporary file first and then moves it over the baseline file.
    public final void writeBaseline(CellBaseline baseline) {
        Preconditions.checkParameterNotNull(baseline, "baseline");
        Context contextValue;
        File file = new File((contextValue = this.context).getFilesDir(), "cell_baseline.json.enc");
        File tempFile = new File(contextValue.getFilesDir(), "cell_baseline.json.enc.tmp");
        l1: {
            filecrypto.EncryptedOutputStream stream;
            Exception error;
            try {
                // A leftover temp file from an earlier interrupted write is removed before
                // writing.
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                stream = openEncryptedFile(tempFile).openOutput();
            } catch (Exception e2) {
                error = e2;
                break l1;
            }
            try {
                byte[] bytes = json.encodeToString(CellBaseline.Companion.serializer(), baseline).getBytes(Charsets.UTF_8);
                Preconditions.checkExpressionNotNull(bytes, "getBytes(...)");
                stream.write(bytes);
            } catch (Throwable e2) {
                try {
                    throw e2;
                } catch (Throwable e4) {
                    try {
                        ResourceHelper.closeFinally(stream, e2);
                        throw e4;
                    } catch (Exception e5) {
                        error = e5;
                        break l1;
                    }
                }
            }
            try {
                ResourceHelper.closeFinally(stream, null);
                // If the first rename fails, the old baseline is deleted and the rename is
                // retried. Between the delete and the second rename no baseline file exists. If
                // the retry also fails, the temp file is dropped and the method returns normally.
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
            } catch (Exception e2) {
                error = e2;
            }
        }
        // After any Exception in opening, writing or closing, only the temp file is removed. The
        // existing baseline file is left unchanged, and the caller sees no exception.
        try {
            tempFile.delete();
        } catch (Throwable ignored) {
            ResourceHelper.ignoreException(ignored);
        }
    }

    /**
     * Because of erasure the cast to T is unchecked, so any Throwable is thrown without a throws
     * clause. The RuntimeException return type lets callers write "throw rethrowUnchecked(e)" so
     * the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
