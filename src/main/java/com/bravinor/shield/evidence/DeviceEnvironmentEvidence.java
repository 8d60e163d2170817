/*
 * Holds a device's manufacturer, model, OS version, security patch level and two integrity flags
 * as an immutable value, with a kotlinx.serialization serializer that requires every field.
 * Decoding collects elements into locals in any order and marks each index in a bit mask. The
 * constructor rejects any mask missing one of the six bits, so a partial input never yields an
 * object. Encoding always writes all six fields in index order and never skips defaults.
 */
package com.bravinor.shield.evidence;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceEnvironmentEvidence {

    public static final Companion Companion = new Companion();

    public final String manufacturer;

    public final String model;

    public final String androidVersion;

    public final String securityPatch;

    public final boolean hardwareKeystoreAvailable;

    public final boolean osIntegrityVerified;

    /**
     * All six fields are required; a clear bit in {@code seen} fails with a missing-field exception.
     *
     * @param seen Bit mask of the fields present in the serialized form.
     * @param manufacturer The hardware manufacturer.
     * @param model The device model.
     * @param androidVersion The Android OS version string.
     * @param securityPatch The security patch level string.
     * @param hardwareKeystoreAvailable Whether a hardware keystore is available.
     * @param osIntegrityVerified Whether the OS integrity was verified.
     */
    public DeviceEnvironmentEvidence(int seen, String manufacturer, String model, String androidVersion, String securityPatch, boolean hardwareKeystoreAvailable, boolean osIntegrityVerified) {
        // 0x3f (63) has the low six bits set, one per element index. Example: an input lacking
        // securityPatch gives seen = 1+2+4+16+32 = 55, and since 55 != 63 the missing-field
        // exception is raised. It receives the seen mask, the required mask and the descriptor,
        // which together identify the absent element.
        if (63 != (seen & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; it stops the branch before the assignments
            // below.
            throw null;
        }
        // hashCode dereferences all four strings, so a direct caller must pass non-null values
        // together with seen = 63.
        this.manufacturer = manufacturer;
        this.model = model;
        this.androidVersion = androidVersion;
        this.securityPatch = securityPatch;
        this.hardwareKeystoreAvailable = hardwareKeystoreAvailable;
        this.osIntegrityVerified = osIntegrityVerified;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the four strings null-safely and the two flags; hashCode uses the same six
        // fields.
        if (this == o) return true;
        if (!(o instanceof DeviceEnvironmentEvidence)) return false;
        DeviceEnvironmentEvidence other = (DeviceEnvironmentEvidence) o;
        if (!Intrinsics.areEqual(this.manufacturer, other.manufacturer)) return false;
        if (!Intrinsics.areEqual(this.model, other.model)) return false;
        if (!Intrinsics.areEqual(this.androidVersion, other.androidVersion)) return false;
        if (!Intrinsics.areEqual(this.securityPatch, other.securityPatch)) return false;
        if (this.hardwareKeystoreAvailable != other.hardwareKeystoreAvailable) return false;
        return this.osIntegrityVerified == other.osIntegrityVerified;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31. The strings are
        // dereferenced without null checks.
        int result = this.manufacturer.hashCode();
        result = 31 * result + this.model.hashCode();
        result = 31 * result + this.androidVersion.hashCode();
        result = 31 * result + this.securityPatch.hashCode();
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(this.hardwareKeystoreAvailable);
        return 31 * result + Boolean.hashCode(this.osIntegrityVerified);
    }

    @Override
    public String toString() {
        return "DeviceEnvironmentEvidence(manufacturer=" + this.manufacturer + ", model=" + this.model + ", androidVersion=" + this.androidVersion + ", securityPatch=" + this.securityPatch + ", hardwareKeystoreAvailable=" + this.hardwareKeystoreAvailable + ", osIntegrityVerified=" + this.osIntegrityVerified + ')';
    }

    public static final class Companion {
        /**
         * Always returns the single shared $serializer instance.
         */
        public KSerializer<DeviceEnvironmentEvidence> serializer() {
            return DeviceEnvironmentEvidence.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that maps instances to and from a format through element indices 0 to 5,
     * as fixed by its static descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<DeviceEnvironmentEvidence> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() { }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array order must match the descriptor's indices. All six serializers are
            // non-nullable, matching the required fields.
            KSerializer<String> manufacturerSerializer = StringSerializer.INSTANCE;
            KSerializer<String> modelSerializer = StringSerializer.INSTANCE;
            KSerializer<String> androidVersionSerializer = StringSerializer.INSTANCE;
            KSerializer<String> securityPatchSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{manufacturerSerializer, modelSerializer, androidVersionSerializer, securityPatchSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public DeviceEnvironmentEvidence deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            decoder2.decodeSequentially();
            // seen gains one bit per element read. Locals left at null or false for omitted
            // elements never reach an object, because the constructor's mask check rejects them.
            int seen = 0;
            boolean hardwareKeystoreAvailable = false;
            boolean osIntegrityVerified = false;
            String manufacturer = null;
            String model = null;
            String androidVersion = null;
            String securityPatch = null;
            boolean localName = true;
            // Runs until decodeElementIndex returns -1. Elements may arrive in any order, and a
            // repeated element overwrites the earlier value.
            while (localName) {
                int index = decoder2.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        localName = false;
                        break;
                    }

                    case 0: {
                        // Example: reading manufacturer sets bit 1 and reading osIntegrityVerified
                        // sets bit 32; all six reads give seen = 63.
                        manufacturer = decoder2.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    }

                    case 1: {
                        model = decoder2.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    }

                    case 2: {
                        androidVersion = decoder2.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    }

                    case 3: {
                        securityPatch = decoder2.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    }

                    case 4: {
                        hardwareKeystoreAvailable = decoder2.decodeBooleanElement(descriptor, 4);
                        seen |= 16;
                        break;
                    }

                    case 5: {
                        osIntegrityVerified = decoder2.decodeBooleanElement(descriptor, 5);
                        seen |= 32;
                        break;
                    }

                    default: {
                        // Any index outside 0 to 5 is an element this class does not declare, and
                        // decoding stops with this exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            decoder2.endStructure(descriptor);
            // Validation happens inside the constructor, so an incomplete input fails here rather
            // than in the loop.
            return new DeviceEnvironmentEvidence(seen, manufacturer, model, androidVersion, securityPatch, hardwareKeystoreAvailable, osIntegrityVerified);
        }

        @Override
        public final void serialize(Encoder encoder, DeviceEnvironmentEvidence value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
            // Every field is written unconditionally in index order, because none has a default to
            // skip.
            encoder2.encodeStringElement(descriptor, 0, value.manufacturer);
            encoder2.encodeStringElement(descriptor, 1, value.model);
            encoder2.encodeStringElement(descriptor, 2, value.androidVersion);
            encoder2.encodeStringElement(descriptor, 3, value.securityPatch);
            encoder2.encodeBooleanElement(descriptor, 4, value.hardwareKeystoreAvailable);
            encoder2.encodeBooleanElement(descriptor, 5, value.osIntegrityVerified);
            encoder2.endStructure(descriptor);
        }

        static {
            // Declares six elements in index order. Each passes false for optional, so decoding
            // treats all of them as required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.evidence.DeviceEnvironmentEvidence", INSTANCE, 6);
            serialDescriptor.addElement("manufacturer", false);
            serialDescriptor.addElement("model", false);
            serialDescriptor.addElement("androidVersion", false);
            serialDescriptor.addElement("securityPatch", false);
            serialDescriptor.addElement("hardwareKeystoreAvailable", false);
            serialDescriptor.addElement("osIntegrityVerified", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the returned array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block; the constructor's
            // missing-field check also reads it.
            return descriptor;
        }
    }

}
