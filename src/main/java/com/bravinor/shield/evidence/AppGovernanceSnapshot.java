/*
 * Holds eight app-scan counters as an immutable value, together with the serializer
 * kotlinx.serialization needs to read and write them. The nested $serializer decodes each element
 * into a local and records it in a bit mask, with element i setting bit 1 << i. It then hands the
 * mask and the values to the mask-checking constructor. The first five counters are required and
 * the last three are optional with a default of zero, both when decoding and when encoding.
 * equals, hashCode and toString cover all eight fields, and Companion.serializer exposes the
 * singleton serializer.
 */
package com.bravinor.shield.evidence;

import app.network.ui.DataClassSupport;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class AppGovernanceSnapshot {
    public static final Companion Companion = new Companion();
    public final int scannedAppsCount;
    public final int normalRiskCount;
    public final int elevatedRiskCount;
    public final int highRiskCount;
    public final int criticalRiskCount;
    public final int dynamicCodeLoadingDetectedCount;
    public final int accessibilityAbuseDetectedCount;
    public final int unverifiedSideLoadsCount;

    /**
     * Builds an instance from a decoded element mask, as deserialize calls it. The low five bits
     * (0x1f = 31) must all be set, one per required counter. Bits 0x20, 0x40 and 0x80 decide
     * whether each optional counter takes its argument or 0.
     */
    public AppGovernanceSnapshot(int seen, int scannedAppsCount, int normalRiskCount, int elevatedRiskCount, int highRiskCount, int criticalRiskCount, int dynamicCodeLoadingDetectedCount, int accessibilityAbuseDetectedCount, int unverifiedSideLoadsCount) {
        // Example: a mask of 0x0f lacks bit 0x10, so 31 != 15 and criticalRiskCount is reported as
        // missing. A mask of 0x5f passes and keeps only the accessibility argument among the
        // optional three.
        if (31 != (seen & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached and only
            // ends the branch.
            throw null;
        }
        this.scannedAppsCount = scannedAppsCount;
        this.normalRiskCount = normalRiskCount;
        this.elevatedRiskCount = elevatedRiskCount;
        this.highRiskCount = highRiskCount;
        this.criticalRiskCount = criticalRiskCount;
        // An unset bit means the key was absent, so the counter takes its default of 0 whatever
        // argument was passed.
        if ((seen & 0x20) == 0) {
            this.dynamicCodeLoadingDetectedCount = 0;
        } else {
            this.dynamicCodeLoadingDetectedCount = dynamicCodeLoadingDetectedCount;
        }
        if ((seen & 0x40) == 0) {
            this.accessibilityAbuseDetectedCount = 0;
        } else {
            this.accessibilityAbuseDetectedCount = accessibilityAbuseDetectedCount;
        }
        if ((seen & 0x80) == 0) {
            this.unverifiedSideLoadsCount = 0;
        } else {
            this.unverifiedSideLoadsCount = unverifiedSideLoadsCount;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppGovernanceSnapshot)) {
            return false;
        }
        AppGovernanceSnapshot snapshot = (AppGovernanceSnapshot) other;
        int scanned = snapshot.scannedAppsCount;
        if (this.scannedAppsCount != scanned) {
            return false;
        }
        if (this.normalRiskCount != snapshot.normalRiskCount) {
            return false;
        }
        if (this.elevatedRiskCount != snapshot.elevatedRiskCount) {
            return false;
        }
        if (this.highRiskCount != snapshot.highRiskCount) {
            return false;
        }
        if (this.criticalRiskCount != snapshot.criticalRiskCount) {
            return false;
        }
        if (this.dynamicCodeLoadingDetectedCount != snapshot.dynamicCodeLoadingDetectedCount) {
            return false;
        }
        if (this.accessibilityAbuseDetectedCount != snapshot.accessibilityAbuseDetectedCount) {
            return false;
        }
        return this.unverifiedSideLoadsCount == snapshot.unverifiedSideLoadsCount;
    }

    @Override
    public final int hashCode() {
        // Seeds with the first counter times 31 and threads the running value through
        // DataClassSupport.hashInt for the next six. It then adds the last counter, so every field
        // that equals compares feeds the hash.
        int hash = Integer.hashCode(this.scannedAppsCount) * 31;
        int h1 = DataClassSupport.hashInt(this.normalRiskCount, hash, 31);
        int h2 = DataClassSupport.hashInt(this.elevatedRiskCount, h1, 31);
        int h3 = DataClassSupport.hashInt(this.highRiskCount, h2, 31);
        int h4 = DataClassSupport.hashInt(this.criticalRiskCount, h3, 31);
        int h5 = DataClassSupport.hashInt(this.dynamicCodeLoadingDetectedCount, h4, 31);
        int h6 = DataClassSupport.hashInt(this.accessibilityAbuseDetectedCount, h5, 31);
        return Integer.hashCode(this.unverifiedSideLoadsCount) + h6;
    }

    @Override
    public final String toString() {
        // Lists every counter by name in declaration order, for example
        // AppGovernanceSnapshot(scannedAppsCount=3, normalRiskCount=2 and so on.
        return "AppGovernanceSnapshot(scannedAppsCount=" + this.scannedAppsCount + ", normalRiskCount=" + this.normalRiskCount + ", elevatedRiskCount=" + this.elevatedRiskCount + ", highRiskCount=" + this.highRiskCount + ", criticalRiskCount=" + this.criticalRiskCount + ", dynamicCodeLoadingDetectedCount=" + this.dynamicCodeLoadingDetectedCount + ", accessibilityAbuseDetectedCount=" + this.accessibilityAbuseDetectedCount + ", unverifiedSideLoadsCount=" + this.unverifiedSideLoadsCount + ")";
    }

    /**
     * Serializer for the type, shared as one INSTANCE whose descriptor is built once in the static
     * block.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The eight elements are listed in an order that fixes both the decode indices and the
            // mask bits. The second argument of addElement marks an element optional, and it is
            // true for the last three only.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.bravinor.shield.evidence.AppGovernanceSnapshot", INSTANCE, 8);
            descriptor1.addElement("scannedAppsCount", false);
            descriptor1.addElement("normalRiskCount", false);
            descriptor1.addElement("elevatedRiskCount", false);
            descriptor1.addElement("highRiskCount", false);
            descriptor1.addElement("criticalRiskCount", false);
            descriptor1.addElement("dynamicCodeLoadingDetectedCount", true);
            descriptor1.addElement("accessibilityAbuseDetectedCount", true);
            descriptor1.addElement("unverifiedSideLoadsCount", true);
            descriptor = descriptor1;
        }

        @Override
        public AppGovernanceSnapshot deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            structure.decodeSequentially();
            // more stays 1 until the decoder signals the end of the structure, and seen collects
            // one bit per element read.
            int more = 1;
            int seen = 0;
            int scannedAppsCount = 0;
            int normalRiskCount = 0;
            int elevatedRiskCount = 0;
            int highRiskCount = 0;
            int criticalRiskCount = 0;
            int dynamicCodeLoadingDetectedCount = 0;
            int accessibilityAbuseDetectedCount = 0;
            int unverifiedSideLoadsCount = 0;
            while (more != 0) {
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure index.
                    case -1:
                        more = 0;
                        continue;
                    case 0:
                        // A repeated key overwrites the earlier value; its bit is already set, so
                        // the mask is unchanged.
                        scannedAppsCount = structure.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        normalRiskCount = structure.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        elevatedRiskCount = structure.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        highRiskCount = structure.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        criticalRiskCount = structure.decodeIntElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    // Optional elements absent from the input keep 0 here and leave their bit
                    // clear.
                    case 5:
                        dynamicCodeLoadingDetectedCount = structure.decodeIntElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        accessibilityAbuseDetectedCount = structure.decodeIntElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        unverifiedSideLoadsCount = structure.decodeIntElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    default:
                        // Any index the descriptor does not cover stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(descriptor);
            // Example: input carrying the five required keys plus unverifiedSideLoadsCount gives
            // seen = 0x1f | 0x80 = 0x9f. The constructor then keeps that value and sets the other
            // two optional counters to zero.
            return new AppGovernanceSnapshot(seen, scannedAppsCount, normalRiskCount, elevatedRiskCount, highRiskCount, criticalRiskCount, dynamicCodeLoadingDetectedCount, accessibilityAbuseDetectedCount, unverifiedSideLoadsCount);
        }

        /**
         * Always writes the five required counters. Each optional one is written only when the
         * encoder asks for defaults or the value differs from its default of 0.
         */
        public void serialize(Encoder encoder, AppGovernanceSnapshot value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output;
            // output and output1 are the same structure encoder, and the structure is closed on it
            // after the last element.
            CompositeEncoder output1 = output = encoder.beginStructure(descriptor);
            CompositeEncoder encoderImpl = output;
            encoderImpl.encodeIntElement(descriptor, 0, value.scannedAppsCount);
            encoderImpl.encodeIntElement(descriptor, 1, value.normalRiskCount);
            encoderImpl.encodeIntElement(descriptor, 2, value.elevatedRiskCount);
            encoderImpl.encodeIntElement(descriptor, 3, value.highRiskCount);
            encoderImpl.encodeIntElement(descriptor, 4, value.criticalRiskCount);
            // Example: with an encoder that skips defaults, dynamicCodeLoadingDetectedCount = 0 is
            // left out. Decoding restores 0 through the clear mask bit, so the value survives the
            // round trip.
            boolean k = encoderImpl.shouldEncodeElementDefault(descriptor, 5);
            int dynamicCodeLoading = value.dynamicCodeLoadingDetectedCount;
            if (k || dynamicCodeLoading != 0) {
                encoderImpl.encodeIntElement(descriptor, 5, dynamicCodeLoading);
            }
            boolean k1 = encoderImpl.shouldEncodeElementDefault(descriptor, 6);
            int accessibility = value.accessibilityAbuseDetectedCount;
            if (k1 || accessibility != 0) {
                encoderImpl.encodeIntElement(descriptor, 6, accessibility);
            }
            boolean k2 = encoderImpl.shouldEncodeElementDefault(descriptor, 7);
            int unverified = value.unverifiedSideLoadsCount;
            if (k2 || unverified != 0) {
                encoderImpl.encodeIntElement(descriptor, 7, unverified);
            }
            output1.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers that hold the serializer untyped; a value of any other type fails
            // the cast.
            this.serialize(encoder, (AppGovernanceSnapshot)value);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // One IntSerializer per element, in descriptor order.
            KSerializer[] serializers = new KSerializer[8];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            serializers[3] = intSerializer;
            serializers[4] = intSerializer;
            serializers[5] = intSerializer;
            serializers[6] = intSerializer;
            serializers[7] = intSerializer;
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer rather than a new one, so every caller uses the same
         * descriptor.
         */
        public final KSerializer serializer() {
            return AppGovernanceSnapshot.$serializer.INSTANCE;
        }
    }
}
