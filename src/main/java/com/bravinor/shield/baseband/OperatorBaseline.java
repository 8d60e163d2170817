/*
 * Holds a string key, a set of radio generations and an integer count named observations. The
 * nested $serializer always writes operatorKey and leaves out an empty generations set or a zero
 * count. Its deserialize records which elements appeared in a mask, so the mask-taking constructor
 * can require operatorKey and restore the empty set and the zero. The generation set uses the same
 * enum serial name as CellObservation, so both types encode generations the same way.
 */
package com.bravinor.shield.baseband;

import app.cellinfo.DataGeneration;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


public final class OperatorBaseline {
    public static final Companion Companion = new Companion();
    /**
     * Slot 1 writes generations as a collection of enums under the serial name
     * "com.bravinor.shield.baseband.RadioGeneration", the same name CellObservation uses. The other
     * slots stay null because their serializers are named directly.
     */
    public static final KSerializer[] serializers = {null, new LinkedHashSetSerializer(EnumsKt.createSimpleEnumSerializer("com.bravinor.shield.baseband.RadioGeneration", DataGeneration.values())), null};
    /**
     * generations is never null after either constructor: the public one checks it, and the
     * mask-taking one substitutes an empty set.
     */
    public final Set<DataGeneration> generations;
    public final String operatorKey;
    public final int observations;

    /**
     * Only generations is null-checked here, and the set is stored by reference as passed.
     */
    public OperatorBaseline(String operatorKey, Set generations, int observations) {
        Intrinsics.checkNotNullParameter(generations, "generations");
        this.operatorKey = operatorKey;
        this.generations = generations;
        this.observations = observations;
    }

    // Used by the serializer: each bit of seenMask marks a property that was present in the input.
    public OperatorBaseline(int seenMask, String operatorKey, Set generations, int observations) {
        // Bit 1 is operatorKey, 2 is generations and 4 is observations. For example, mask 5 means
        // generations was absent, so it becomes SetsKt.emptySet() while observations keeps its
        // decoded value.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.operatorKey = operatorKey;
        if ((seenMask & 2) == 0) {
            this.generations = SetsKt.emptySet();
        } else {
            this.generations = generations;
        }
        if ((seenMask & 4) == 0) {
            this.observations = 0;
        } else {
            this.observations = observations;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperatorBaseline)) {
            return false;
        }
        OperatorBaseline operatorBaseline = (OperatorBaseline) obj;
        // Sets compare by contents through areEqual, so the same generations in another iteration
        // order or another Set implementation are equal.
        return Intrinsics.areEqual(this.operatorKey, operatorBaseline.operatorKey) && Intrinsics.areEqual(this.generations, operatorBaseline.generations) && this.observations == operatorBaseline.observations;
    }

    @Override
    public final int hashCode() {
        // Folds operatorKey, then generations, then observations with multiplier 31, the same
        // fields equals compares, so equal baselines hash alike.
        return Integer.hashCode(this.observations) + (((this.operatorKey.hashCode() * 31) + this.generations.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "OperatorBaseline(operatorKey=" + this.operatorKey + ", generations=" + this.generations + ", observations=" + this.observations + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OperatorBaseline) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.baseband.OperatorBaseline", serializer, 3);
            // operatorKey is the one required element. generations and observations are optional
            // and take defaults when absent.
            pluginGeneratedSerialDescriptor.addElement("operatorKey", false);
            pluginGeneratedSerialDescriptor.addElement("generations", true);
            pluginGeneratedSerialDescriptor.addElement("observations", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = serializers;
            // The order must match the element indices: the string key, the set serializer from
            // the shared array, then the int count.
            return new KSerializer[]{StringSerializer.INSTANCE, fieldSerializers[1], IntSerializer.INSTANCE};
        }

        @Override
        public OperatorBaseline deserialize(Decoder decoder) {
            kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = OperatorBaseline.serializers;
            // The result is ignored, so elements are always read through the index loop.
            structureDecoder.decodeSequentially();
            String operatorKey = null;
            Set generations = null;
            boolean decoding = true;
            int observations = 0;
            int seenMask = 0;
            // Elements may come in any order. -1 ends the structure, and an index other than 0 to
            // 2 throws UnknownFieldException. A missing operatorKey is rejected by the seen-mask
            // constructor.
            while (decoding) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // observations is a primitive int, so any decoded int is accepted,
                        // including negative values.
                        observations = structureDecoder.decodeIntElement(serialDescriptor, 2);
                        seenMask |= 4;
                    } else {
                        // The earlier set is passed in as the old value. LinkedHashSetSerializer
                        // builds a LinkedHashSet, which keeps the encoded element order.
                        generations = (Set) structureDecoder.decodeSerializableElement(serialDescriptor, 1, fieldSerializers[1], generations);
                        seenMask |= 2;
                    }
                } else {
                    operatorKey = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // Passes the mask so the constructor can throw when bit 1 (operatorKey) is clear and
            // fill in defaults for the other two.
            return new OperatorBaseline(seenMask, operatorKey, generations, observations);
        }

        public void serialize(Encoder encoder, OperatorBaseline value) {
            kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            CompositeEncoder elementEncoder = structureEncoder;
            // Written first and without a condition, because the reader treats this element as
            // required.
            elementEncoder.encodeStringElement(serialDescriptor, 0, value.operatorKey);
            // generations is omitted when equal to SetsKt.emptySet(), and observations when it
            // is 0, unless the encoder asks for defaults. The reader restores exactly those
            // defaults.
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.generations, SetsKt.emptySet())) {
                elementEncoder.encodeSerializableElement(serialDescriptor, 1, OperatorBaseline.serializers[1], value.generations);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.observations != 0) {
                elementEncoder.encodeIntElement(serialDescriptor, 2, value.observations);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton for use with any kotlinx.serialization format.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
