/*
 * Holds a rule set made of two required strings, schema and updated, plus an optional list of
 * ComboRule, an optional map and an optional nested Modifiers block, and converts it to and from a
 * serialized form. The nested $serializer always writes the two strings. It writes the other three
 * elements only when they differ from their empty defaults or the format asks for defaults.
 * Decoding gathers elements in any order into a bit mask and passes it to the six-argument
 * constructor. That constructor fails when schema or updated is missing and puts empty defaults in
 * place of the others.
 */
package com.bravinor.shield.apps;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.network.ui.DataClassSupport;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class RuleSet {
    public static final Companion Companion = new Companion();

    /**
     * Slots 0, 1 and 4 stay null because those elements are written with StringSerializer and
     * Modifiers.$serializer directly. Only the ComboRule list and the map need prebuilt
     * serializers, at indices 2 and 3 to match the descriptor.
     */
    public static final KSerializer[] elementSerializers = {null, null, new ArrayListSerializer(ComboRule.$serializer.INSTANCE), new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null};
    public final List<ComboRule> comboRules;
    public final Modifiers modifiers;
    public final String schema;
    public final Map<String, String> singlePermissionWeight;
    public final String updated;

    public static final class $serializer implements GeneratedSerializer {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;
        public static final $serializer INSTANCE;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Five elements. schema and updated are added with false, so they are required; the
            // last three are optional and may be absent from input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.apps.RuleSet", $serializer, 5);
            generatedDescriptor.addElement("schema", false);
            generatedDescriptor.addElement("updated", false);
            generatedDescriptor.addElement("combo_rules", true);
            generatedDescriptor.addElement("single_permission_weight", true);
            generatedDescriptor.addElement("modifiers", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * schema and updated are written unconditionally at indices 0 and 1; the three optional
         * elements follow, each behind its own default check.
         */
        public final void serialize(Encoder encoder, RuleSet ruleSet) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ruleSet, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            CompositeEncoder capacityKt = output;
            capacityKt.encodeStringElement(descriptor, 0, ruleSet.schema);
            capacityKt.encodeStringElement(descriptor, 1, ruleSet.updated);
            // The list is skipped only when it equals EmptyList.INSTANCE and the format does not
            // ask for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual((Object) ruleSet.comboRules, (Object) EmptyList.INSTANCE)) {
                capacityKt.encodeSerializableElement(descriptor, 2, RuleSet.elementSerializers[2], ruleSet.comboRules);
            }
            // The map is compared against MapsKt.emptyMap(), the same value the constructor puts
            // in the field when the element is absent.
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual((Object) ruleSet.singlePermissionWeight, (Object) MapsKt.emptyMap())) {
                capacityKt.encodeSerializableElement(descriptor, 3, RuleSet.elementSerializers[3], ruleSet.singlePermissionWeight);
            }
            // Compared through Modifiers.equals against a newly built Modifiers(), so a block
            // whose four lists equal the no-arg instance's is left out, unless defaults are
            // requested.
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual((Object) ruleSet.modifiers, (Object) new Modifiers())) {
                capacityKt.encodeSerializableElement(descriptor, 4, Modifiers.$serializer.INSTANCE, ruleSet.modifiers);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RuleSet) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = RuleSet.elementSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor: string, string, ComboRule list, map, Modifiers.
            return new KSerializer[]{stringSerializer, stringSerializer, serializers[2], serializers[3], Modifiers.$serializer.INSTANCE};
        }

        @Override
        public final RuleSet deserialize(Decoder decoder) {
            int nextMask;
            Modifiers nextModifiers;
            Map nextWeights;
            List nextComboRules;
            String nextUpdated;
            String nextSchema;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = RuleSet.elementSerializers;
            input.decodeSequentially();
            Modifiers modifiers = null;
            List comboRules = null;
            boolean reading = true;
            String schema = null;
            String updated = null;
            Map weights = null;
            int seenMask = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                    nextSchema = schema;
                    nextUpdated = updated;
                    nextComboRules = comboRules;
                    nextWeights = weights;
                    nextModifiers = modifiers;
                    nextMask = seenMask;
                } else if (index == 0) {
                    // Strings are decoded directly with no previous value, so if schema appears
                    // twice the last occurrence wins.
                    nextSchema = input.decodeStringElement(descriptor, 0);
                    nextMask = seenMask | 1;
                    nextWeights = weights;
                    nextComboRules = comboRules;
                    nextModifiers = modifiers;
                    nextUpdated = updated;
                } else if (index == 1) {
                    nextUpdated = input.decodeStringElement(descriptor, 1);
                    nextMask = seenMask | 2;
                    nextWeights = weights;
                    nextComboRules = comboRules;
                    nextModifiers = modifiers;
                    nextSchema = schema;
                } else if (index == 2) {
                    nextComboRules = (List) input.decodeSerializableElement(descriptor, 2, serializers[2], comboRules);
                    nextMask = seenMask | 4;
                    nextWeights = weights;
                    nextModifiers = modifiers;
                    nextSchema = schema;
                    nextUpdated = updated;
                } else if (index == 3) {
                    nextWeights = (Map) input.decodeSerializableElement(descriptor, 3, serializers[3], weights);
                    nextMask = seenMask | 8;
                    nextSchema = schema;
                    nextUpdated = updated;
                    nextComboRules = comboRules;
                    nextModifiers = modifiers;
                } else if (index == 4) {
                    // The nested block is decoded by the Modifiers serializer, which applies its
                    // own per-list defaults inside.
                    nextModifiers = (Modifiers) input.decodeSerializableElement(descriptor, 4, Modifiers.$serializer.INSTANCE, modifiers);
                    nextMask = seenMask | 16;
                    nextSchema = schema;
                    nextUpdated = updated;
                    nextComboRules = comboRules;
                    nextWeights = weights;
                } else {
                    // Any index beyond 4 aborts decoding; no partial RuleSet is returned.
                    throw new UnknownFieldException(index);
                }
                seenMask = nextMask;
                schema = nextSchema;
                updated = nextUpdated;
                comboRules = nextComboRules;
                weights = nextWeights;
                modifiers = nextModifiers;
            }
            input.endStructure(descriptor);
            return new RuleSet(seenMask, schema, updated, comboRules, weights, modifiers);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of i marks a field that was present in the decoded input; schema and updated are required.
    public RuleSet(int seen, String schema, String updated, List comboRules, Map singlePermissionWeight, Modifiers modifiers) {
        // seen & 3 keeps only the two required bits, and anything but 3 throws. For example, mask 17
        // (schema plus modifiers) gives 1 and fails because updated is missing. The trailing throw
        // null ends this branch for Java's flow rules, so no field is assigned on this path.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.schema = schema;
        this.updated = updated;
        if ((seen & 4) == 0) {
            this.comboRules = CollectionsKt.emptyList();
        } else {
            this.comboRules = comboRules;
        }
        if ((seen & 8) == 0) {
            this.singlePermissionWeight = MapsKt.emptyMap();
        } else {
            this.singlePermissionWeight = singlePermissionWeight;
        }
        if ((seen & 16) == 0) {
            // Each instance without a modifiers element gets its own new Modifiers. The early
            // return skips the assignment below, so the final field is assigned exactly once.
            this.modifiers = new Modifiers();
            return;
        }
        this.modifiers = modifiers;
    }

    /**
     * Compares all five fields with areEqual; nested modifiers compare through Modifiers.equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuleSet)) {
            return false;
        }
        RuleSet ruleSet = (RuleSet) obj;
        if (!Intrinsics.areEqual((Object) this.schema, (Object) ruleSet.schema) || !Intrinsics.areEqual((Object) this.updated, (Object) ruleSet.updated) || !Intrinsics.areEqual((Object) this.comboRules, (Object) ruleSet.comboRules) || !Intrinsics.areEqual((Object) this.singlePermissionWeight, (Object) ruleSet.singlePermissionWeight) || !Intrinsics.areEqual((Object) this.modifiers, (Object) ruleSet.modifiers)) {
            return false;
        }
        return true;
    }

    /**
     * Combines schema, updated, comboRules, the map and modifiers in field order, scaling by 31
     * between steps. It relies on Modifiers.hashCode for the last term and uses the same fields as
     * equals.
     */
    public final int hashCode() {
        return this.modifiers.hashCode() + ((this.singlePermissionWeight.hashCode() + DataClassSupport.hashList(this.comboRules, DataClassSupport.hashString(this.updated, this.schema.hashCode() * 31, 31), 31)) * 31);
    }

    /**
     * The nested modifiers print inline through Modifiers.toString, and the labels use Java field
     * names.
     */
    public final String toString() {
        String schema = this.schema;
        String updated = this.updated;
        List comboRules = this.comboRules;
        Map weights = this.singlePermissionWeight;
        Modifiers modifiers = this.modifiers;
        StringBuilder sb = new StringBuilder();
        sb.append("RuleSet(schema=");
        sb.append(schema);
        sb.append(", updated=");
        sb.append(updated);
        sb.append(", comboRules=");
        sb.append(comboRules);
        sb.append(", singlePermissionWeight=");
        sb.append(weights);
        sb.append(", modifiers=");
        sb.append(modifiers);
        sb.append(")");
        return sb.toString();
    }
}
