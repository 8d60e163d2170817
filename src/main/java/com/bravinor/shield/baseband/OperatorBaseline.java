package com.bravinor.shield.baseband;

import app.cellinfo.DataGeneration;

import checks.Checks;

import collection.EmptySetImpl;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serialbuiltins.SerialBuiltins;

import serialencoding.StructureDecoder;
import serialencoding.StructureEncoder;

import serialerrors.UnknownElementException;

import serialinternal.CollectionValueSerializer;
import serialinternal.IntValueSerializer;
import serialinternal.PluginSerializer;
import serialinternal.SerializerArrays;
import serialinternal.StringValueSerializer;

import state.LockState;

/**
 * Per-operator summary. When reading, only operatorKey is required; generations defaults to the
 * empty set and observations to 0.
 */
public final class OperatorBaseline {
    public static final Companion Companion = new Companion();
    /**
     * Slot 1 writes generations as a collection of enums under the serial name
     * "com.bravinor.shield.baseband.RadioGeneration", the same name CellObservation uses. The other
     * slots stay null because their serializers are named directly.
     */
    public static final KSerializer[] serializers = {null, new CollectionValueSerializer(SerialBuiltins.enumSerializer("com.bravinor.shield.baseband.RadioGeneration", DataGeneration.values()), 1), null};
    public final Set generations;
    public final String operatorKey;
    public final int observations;

    /**
     * Only generations is null-checked. operatorKey must still be non-null for hashCode to work.
     */
    public OperatorBaseline(String operatorKey, Set generations, int observations) {
        Checks.checkNotNullParameter(generations, "generations");
        this.operatorKey = operatorKey;
        this.generations = generations;
        this.observations = observations;
    }

    // Used by the serializer: each bit of seenMask marks a property that was present in the input.
    public OperatorBaseline(int seenMask, String operatorKey, Set generations, int observations) {
        // Bit 1 is operatorKey, 2 is generations and 4 is observations. For example, mask 5 means
        // generations was absent, so it becomes EmptySetImpl.INSTANCE while observations keeps its
        // decoded value.
        if (1 != (seenMask & 1)) {
            SerialBuiltins.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.operatorKey = operatorKey;
        if ((seenMask & 2) == 0) {
            this.generations = EmptySetImpl.INSTANCE;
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
        return Checks.areEqual(this.operatorKey, operatorBaseline.operatorKey) && Checks.areEqual(this.generations, operatorBaseline.generations) && this.observations == operatorBaseline.observations;
    }

    @Override
    public final int hashCode() {
        // This equals folding operatorKey, generations and observations with factor 31. Key hash
        // 7, set hash 3 and observations 2 give (7*31 + 3)*31 + 2 = 6822. The set hash is built
        // from enum hashes, which can vary between runs.
        return Integer.hashCode(this.observations) + (((this.operatorKey.hashCode() * 31) + this.generations.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "OperatorBaseline(operatorKey=" + this.operatorKey + ", generations=" + this.generations + ", observations=" + this.observations + ")";
    }

    public static final class $serializer implements PluginSerializer {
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
            pluginGeneratedSerialDescriptor.addElement("operatorKey", false);
            pluginGeneratedSerialDescriptor.addElement("generations", true);
            pluginGeneratedSerialDescriptor.addElement("observations", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = serializers;
            return new KSerializer[]{StringValueSerializer.INSTANCE, fieldSerializers[1], IntValueSerializer.INSTANCE};
        }

        @Override
        public OperatorBaseline deserialize(Decoder decoder) {
            kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = getDescriptor();
            StructureDecoder structureDecoder = decoder.a(serialDescriptor);
            KSerializer[] fieldSerializers = OperatorBaseline.serializers;
            structureDecoder.decodeSequentially();
            String operatorKey = null;
            Set generations = null;
            boolean decoding = true;
            int observations = 0;
            int seenMask = 0;
            // Elements may come in any order. -1 ends the structure, and an index other than 0 to
            // 2 throws UnknownElementException. A missing operatorKey is rejected by the seen-mask
            // constructor.
            while (decoding) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownElementException(index);
                        }
                        observations = structureDecoder.decodeIntElement(serialDescriptor, 2);
                        seenMask |= 4;
                    } else {
                        generations = (Set) structureDecoder.decodeSerializableElement(serialDescriptor, 1, fieldSerializers[1], generations);
                        seenMask |= 2;
                    }
                } else {
                    operatorKey = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            return new OperatorBaseline(seenMask, operatorKey, generations, observations);
        }

        public void serialize(Encoder encoder, OperatorBaseline value) {
            kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder structureEncoder = encoder.a(serialDescriptor);
            LockState elementEncoder = (LockState) structureEncoder;
            elementEncoder.encodeStringElement(serialDescriptor, 0, value.operatorKey);
            // generations is omitted when equal to EmptySetImpl.INSTANCE, and observations when it
            // is 0, unless the encoder asks for defaults. The reader restores exactly those
            // defaults.
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || !Checks.areEqual(value.generations, EmptySetImpl.INSTANCE)) {
                elementEncoder.encodeSerializableElement(serialDescriptor, 1, OperatorBaseline.serializers[1], value.generations);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || value.observations != 0) {
                elementEncoder.encodeIntElement(2, value.observations, serialDescriptor);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
