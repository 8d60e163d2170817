/*
 * Holds a four-part evidence seal, with kotlinx.serialization support: an algorithm name, a hex
 * digest string, a payload length and a verification status. Its $serializer reads the four
 * indexed elements into a presence mask and passes values and mask to the mask-taking constructor.
 * That constructor throws unless all four were seen, and serialize writes all four every time, so
 * no property ever takes a default. Equality, hashing and text output cover every property.
 */
package com.bravinor.shield.evidence;

import app.network.ui.DataClassSupport;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SovereignCryptographicSeal {
    public static final Companion Companion = new Companion();

    public final String sealAlgorithm;
    public final String evidenceDigestHex;
    public final int canonicalPayloadLength;
    public final String verificationStatus;

    /**
     * seen0 bits 0x1, 0x2, 0x4 and 0x8 record elements 0-3. With no optional elements, no value is
     * ever defaulted here.
     */
    public SovereignCryptographicSeal(int seen0, String sealAlgorithm, String evidenceDigestHex, int canonicalPayloadLength, String verificationStatus) {
        // All four properties are required
        if (15 != (seen0 & 0xF)) {
            // Example: input holding only sealAlgorithm and evidenceDigestHex gives seen0 = 3, and
            // 3 differs from 15. A missing-field exception is therefore thrown here, and the throw
            // null after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sealAlgorithm = sealAlgorithm;
        this.evidenceDigestHex = evidenceDigestHex;
        this.canonicalPayloadLength = canonicalPayloadLength;
        this.verificationStatus = verificationStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SovereignCryptographicSeal)) return false;
        SovereignCryptographicSeal that = (SovereignCryptographicSeal) other;
        if (!Intrinsics.areEqual(this.sealAlgorithm, that.sealAlgorithm)) return false;
        if (!Intrinsics.areEqual(this.evidenceDigestHex, that.evidenceDigestHex)) return false;
        // The payload length compares as a plain int, while the three strings go through
        // Intrinsics.areEqual, which also accepts nulls.
        if (this.canonicalPayloadLength != that.canonicalPayloadLength) return false;
        if (!Intrinsics.areEqual(this.verificationStatus, that.verificationStatus)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // sealAlgorithm and verificationStatus are dereferenced directly, so hashing relies on
        // both being non-null. Properties fold in with multiplier 31 in declaration order, and the
        // last is added without a further multiply.
        int result = this.sealAlgorithm.hashCode() * 31;
        result = DataClassSupport.hashString(this.evidenceDigestHex, result, 31);
        result = DataClassSupport.hashInt(this.canonicalPayloadLength, result, 31);
        result = this.verificationStatus.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SovereignCryptographicSeal(sealAlgorithm=");
        sb.append(this.sealAlgorithm);
        sb.append(", evidenceDigestHex=");
        sb.append(this.evidenceDigestHex);
        sb.append(", canonicalPayloadLength=");
        sb.append(this.canonicalPayloadLength);
        sb.append(", verificationStatus=");
        return DataClassSupport.closeString(sb, this.verificationStatus, ")");
    }

    /**
     * Singleton serializer whose element indices 0-3 follow field order in the descriptor,
     * childSerializers, deserialize and serialize alike.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        @Override
        public SovereignCryptographicSeal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            int index;
            int seen0;
            String sealAlgorithm;
            String evidenceDigestHex;
            int canonicalPayloadLength;
            String verificationStatus;
            boolean reading;
            // Locals start at null or 0 and stand for an absent element only while their bit stays
            // clear, which the constructor then rejects.
            seen0 = 0;
            sealAlgorithm = null;
            evidenceDigestHex = null;
            canonicalPayloadLength = 0;
            verificationStatus = null;
            reading = true;
            while (reading) {
                // Each index read sets bit 1 << index and -1 ends the loop. A repeated index
                // overwrites the earlier value, and any other index raises UnknownFieldException.
                index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        sealAlgorithm = input.decodeStringElement(descriptor2, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        evidenceDigestHex = input.decodeStringElement(descriptor2, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        canonicalPayloadLength = input.decodeIntElement(descriptor2, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        verificationStatus = input.decodeStringElement(descriptor2, 3);
                        seen0 |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closing the structure before construction means the missing-field check runs only
            // after the whole element was read.
            input.endStructure(descriptor2);
            SovereignCryptographicSeal inst = new SovereignCryptographicSeal(seen0, sealAlgorithm, evidenceDigestHex, canonicalPayloadLength, verificationStatus);
            return inst;
        }

        private $serializer() {
            super();
        }

        @Override
        public KSerializer[] childSerializers() {
            // Serializers in index order, none wrapped as nullable, so each element must decode to
            // an actual string or int.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * All four elements are written unconditionally in index order, since none is optional and
         * none has a default to skip.
         */
        public void serialize(Encoder encoder, SovereignCryptographicSeal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            CompositeEncoder structureEncoder = output;
            structureEncoder.encodeStringElement(descriptor2, 0, value.sealAlgorithm);
            structureEncoder.encodeStringElement(descriptor2, 1, value.evidenceDigestHex);
            structureEncoder.encodeIntElement(descriptor2, 2, value.canonicalPayloadLength);
            structureEncoder.encodeStringElement(descriptor2, 3, value.verificationStatus);
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped override from the serializer interface; a value of another type fails the
            // cast with ClassCastException.
            serialize(encoder, (SovereignCryptographicSeal) value);
        }

        static {
            // The serial name is the full class name, with four elements. Every addElement passes
            // false, so all four are required, matching the 0xF check in the constructor, and the
            // names are the keys a format writes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.evidence.SovereignCryptographicSeal", INSTANCE, 4);
            serialDescriptor.addElement("sealAlgorithm", false);
            serialDescriptor.addElement("evidenceDigestHex", false);
            serialDescriptor.addElement("canonicalPayloadLength", false);
            serialDescriptor.addElement("verificationStatus", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return SovereignCryptographicSeal.$serializer.INSTANCE;
        }
    }
}
