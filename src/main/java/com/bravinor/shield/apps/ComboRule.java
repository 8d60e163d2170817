/*
 * One combo rule of the rule set. An app matches when it holds every permission in allPermissions, at least one
 * in anyPermissions (when anyPermissions is not empty), has every flag in requireFlags set and none in excludeFlags; its finding carries the rule id,
 * its title, its category (which picks the recommendations), its severity name and its detail. The nested
 * $serializer reads and writes the snake_case elements; the five strings are required and the four
 * lists are optional, empty when absent.
 */
package com.bravinor.shield.apps;

import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.CollectionsKt;

public final class ComboRule {
    /** Element serializers in descriptor order; the lists sit at 4 to 7. */
    public static final KSerializer[] elementSerializers = {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
            new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    /** Rule id ("id"). */
    public final String id;
    /** Finding title ("title"). */
    public final String title;
    /** Category ("category"): dropper, rat, stalkerware, banker, updater, ... */
    public final String category;
    /** Severity name ("severity"), read with Severity.fromName. */
    public final String severity;
    /** Permissions the app must all hold ("all_permissions"). */
    public final List<String> allPermissions;
    /** Permissions of which the app must hold one, when not empty ("any_permissions"). */
    public final List<String> anyPermissions;
    /** Flags that must all be set ("require_flags"). */
    public final List<String> requireFlags;
    /** Flags none of which may be set ("exclude_flags"). */
    public final List<String> excludeFlags;
    /** Finding detail text ("detail"). */
    public final String detail;

    public static final class $serializer implements GeneratedSerializer {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.apps.ComboRule", INSTANCE, 9);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("category", false);
            generatedDescriptor.addElement("severity", false);
            generatedDescriptor.addElement("all_permissions", true);
            generatedDescriptor.addElement("any_permissions", true);
            generatedDescriptor.addElement("require_flags", true);
            generatedDescriptor.addElement("exclude_flags", true);
            generatedDescriptor.addElement("detail", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /** Empty lists are left out unless the format asks for defaults. */
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ComboRule rule = (ComboRule) obj;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Object[] values = {rule.id, rule.title, rule.category, rule.severity, rule.allPermissions, rule.anyPermissions, rule.requireFlags, rule.excludeFlags, rule.detail};
            for (int index = 0; index < values.length; index++) {
                if (values[index] instanceof String) {
                    output.encodeStringElement(descriptor, index, (String) values[index]);
                } else if (output.shouldEncodeElementDefault(descriptor, index) || !((List) values[index]).isEmpty()) {
                    output.encodeSerializableElement(descriptor, index, elementSerializers[index], values[index]);
                }
            }
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return elementSerializers.clone();
        }

        /** Reads the elements in any order, marking each one seen in a bit mask for the constructor. */
        @Override
        public final ComboRule deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object[] values = new Object[9];
            int seenMask = 0;
            for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
                if (index < 0 || index > 8) {
                    throw new UnknownFieldException(index);
                }
                values[index] = input.decodeSerializableElement(descriptor, index, elementSerializers[index], values[index]);
                seenMask |= 1 << index;
            }
            input.endStructure(descriptor);
            return new ComboRule(seenMask, (String) values[0], (String) values[1], (String) values[2], (String) values[3],
                    (List) values[4], (List) values[5], (List) values[6], (List) values[7], (String) values[8]);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Each bit of seen marks an element present in the input; the strings (bits 0-3 and 8) are required.
    public ComboRule(int seen, String id, String title, String category, String severity, List allPermissions, List anyPermissions, List requireFlags, List excludeFlags, String detail) {
        if ((seen & 0x10f) != 0x10f) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x10f, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.title = title;
        this.category = category;
        this.severity = severity;
        this.allPermissions = (seen & 0x10) == 0 ? CollectionsKt.emptyList() : allPermissions;
        this.anyPermissions = (seen & 0x20) == 0 ? CollectionsKt.emptyList() : anyPermissions;
        this.requireFlags = (seen & 0x40) == 0 ? CollectionsKt.emptyList() : requireFlags;
        this.excludeFlags = (seen & 0x80) == 0 ? CollectionsKt.emptyList() : excludeFlags;
        this.detail = detail;
    }

    private List<Object> fields() {
        return Arrays.asList(id, title, category, severity, allPermissions, anyPermissions, requireFlags, excludeFlags, detail);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ComboRule && fields().equals(((ComboRule) obj).fields()));
    }

    @Override
    public final int hashCode() {
        return fields().hashCode();
    }

    @Override
    public final String toString() {
        return "ComboRule(id=" + id + ", title=" + title + ", category=" + category + ", severity=" + severity + ", allPermissions=" + allPermissions
                + ", anyPermissions=" + anyPermissions + ", requireFlags=" + requireFlags + ", excludeFlags=" + excludeFlags + ", detail=" + detail + ")";
    }
}
