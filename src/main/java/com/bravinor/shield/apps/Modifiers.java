/*
 * Holds four string lists (trusted install sources, first-party signing certs, known stalkerware
 * signing certs and known stalkerware package names) and converts them to and from a serialized
 * form. The nested $serializer declares four optional elements under snake_case names. It writes
 * each list only when it differs from the empty default or the format asks for defaults. It reads
 * elements in any order and records the ones it saw in a bit mask. That mask goes to the
 * five-argument constructor, which puts the shared empty list in every field whose element was
 * absent, so a missing element never leaves a field null.
 */
package com.bravinor.shield.apps;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.network.ui.DataClassSupport;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Modifiers {
    public static final Companion Companion = new Companion();

    /**
     * One list-of-strings serializer per element, in descriptor order: 0 trusted_install_sources,
     * 1 first_party_signing_certs, 2 known_stalkerware_signing_certs, 3
     * known_stalkerware_packages. serialize, deserialize and childSerializers all index into this
     * shared array, so its order must stay in step with the addElement calls.
     */
    public static final KSerializer[] elementSerializers = {new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final List<String> firstPartySigningCerts;
    public final List<String> knownStalkerwarePackages;
    public final List<String> knownStalkerwareSigningCerts;
    public final List<String> trustedInstallSources;

    /**
     * A single shared instance whose descriptor, built once in the static block, fixes the element
     * names and the indices every other method uses.
     */
    public static final class $serializer implements GeneratedSerializer {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;
        public static final $serializer INSTANCE;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The count 4 must equal the number of addElement calls that follow. Passing true to
            // each call marks that element optional, which is why decoding accepts input that
            // lacks any or all of them.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.apps.Modifiers", $serializer, 4);
            generatedDescriptor.addElement("trusted_install_sources", true);
            generatedDescriptor.addElement("first_party_signing_certs", true);
            generatedDescriptor.addElement("known_stalkerware_signing_certs", true);
            generatedDescriptor.addElement("known_stalkerware_packages", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * A list counts as default only when it equals EmptyList.INSTANCE. Under default settings,
         * an instance made by the no-arg constructor therefore encodes as an empty structure.
         */
        public final void serialize(Encoder encoder, Modifiers modifiers) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(modifiers, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Modifiers.Companion;
            // The index passed with each element (0 to 3) must match its position in the
            // descriptor, or the value would be written under another element's name.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual((Object) modifiers.trustedInstallSources, (Object) EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 0, Modifiers.elementSerializers[0], modifiers.trustedInstallSources);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual((Object) modifiers.firstPartySigningCerts, (Object) EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 1, Modifiers.elementSerializers[1], modifiers.firstPartySigningCerts);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual((Object) modifiers.knownStalkerwareSigningCerts, (Object) EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 2, Modifiers.elementSerializers[2], modifiers.knownStalkerwareSigningCerts);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual((Object) modifiers.knownStalkerwarePackages, (Object) EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 3, Modifiers.elementSerializers[3], modifiers.knownStalkerwarePackages);
            }
            // Closes the structure opened by beginStructure, and must come after every element has
            // been written.
            output.endStructure(descriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Modifiers) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A new array is built on every call, so a caller that changes the returned array
            // leaves elementSerializers untouched; its order matches the descriptor.
            return new KSerializer[]{Modifiers.elementSerializers[0], Modifiers.elementSerializers[1], Modifiers.elementSerializers[2], Modifiers.elementSerializers[3]};
        }

        /**
         * Loops until decodeElementIndex reports the end, keeps the latest value for each field,
         * and ORs one bit per element into seenMask. For example, input holding only
         * first_party_signing_certs and known_stalkerware_packages gives mask 2 | 8 = 10, and the
         * constructor then fills the other two lists with EmptyList.
         */
        @Override
        public final Modifiers deserialize(Decoder decoder) {
            int nextMask;
            List nextTrustedSources;
            List nextFirstPartyCerts;
            List nextStalkerwareCerts;
            List nextStalkerwarePackages;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = Modifiers.elementSerializers;
            input.decodeSequentially();
            List stalkerwarePackages = null;
            boolean reading = true;
            List stalkerwareCerts = null;
            List firstPartyCerts = null;
            List trustedSources = null;
            int seenMask = 0;
            while (reading) {
                // The value -1 marks the end of the structure. Any index outside 0 to 3 falls
                // through to UnknownFieldException, which aborts the whole decode.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                    nextStalkerwarePackages = stalkerwarePackages;
                    nextStalkerwareCerts = stalkerwareCerts;
                    nextFirstPartyCerts = firstPartyCerts;
                    nextTrustedSources = trustedSources;
                    nextMask = seenMask;
                } else if (index == 0) {
                    // The value already read for this element, null on first sight, goes to the
                    // decoder as the previous value. Whatever the decoder returns replaces it, so
                    // a repeated key does not add a second entry.
                    nextTrustedSources = (List) input.decodeSerializableElement(descriptor, 0, serializers[0], trustedSources);
                    nextMask = seenMask | 1;
                    nextStalkerwarePackages = stalkerwarePackages;
                    nextStalkerwareCerts = stalkerwareCerts;
                    nextFirstPartyCerts = firstPartyCerts;
                } else if (index == 1) {
                    nextFirstPartyCerts = (List) input.decodeSerializableElement(descriptor, 1, serializers[1], firstPartyCerts);
                    nextMask = seenMask | 2;
                    nextStalkerwarePackages = stalkerwarePackages;
                    nextStalkerwareCerts = stalkerwareCerts;
                    nextTrustedSources = trustedSources;
                } else if (index == 2) {
                    nextStalkerwareCerts = (List) input.decodeSerializableElement(descriptor, 2, serializers[2], stalkerwareCerts);
                    nextMask = seenMask | 4;
                    nextStalkerwarePackages = stalkerwarePackages;
                    nextFirstPartyCerts = firstPartyCerts;
                    nextTrustedSources = trustedSources;
                } else if (index == 3) {
                    nextStalkerwarePackages = (List) input.decodeSerializableElement(descriptor, 3, serializers[3], stalkerwarePackages);
                    nextMask = seenMask | 8;
                    nextStalkerwareCerts = stalkerwareCerts;
                    nextFirstPartyCerts = firstPartyCerts;
                    nextTrustedSources = trustedSources;
                } else {
                    throw new UnknownFieldException(index);
                }
                // Copying every next* variable back at the end of each pass keeps all five locals
                // in step; only the element handled in this pass changes.
                seenMask = nextMask;
                stalkerwarePackages = nextStalkerwarePackages;
                stalkerwareCerts = nextStalkerwareCerts;
                firstPartyCerts = nextFirstPartyCerts;
                trustedSources = nextTrustedSources;
            }
            input.endStructure(descriptor);
            // The constructor decides which arguments to keep from the mask, not from null checks,
            // so the nulls left for unseen elements are discarded there.
            return new Modifiers(seenMask, trustedSources, firstPartyCerts, stalkerwareCerts, stalkerwarePackages);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Gives callers the one shared serializer instance, the same object RuleSet uses for its
     * nested modifiers element.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of i marks a field that was present in the decoded input.
    public Modifiers(int seen, List trustedInstallSources, List firstPartySigningCerts, List knownStalkerwareSigningCerts, List knownStalkerwarePackages) {
        // Absent elements share EmptyList.INSTANCE instead of a new list. This is also the value
        // serialize compares against when deciding to skip an element.
        List emptyList = EmptyList.INSTANCE;
        // Bit 1 stands for trusted_install_sources, 2 for first_party_signing_certs, 4 for
        // known_stalkerware_signing_certs and 8 for known_stalkerware_packages, the same bits
        // deserialize sets. An argument whose bit is clear is ignored even if it is non-null.
        if ((seen & 1) == 0) {
            this.trustedInstallSources = emptyList;
        } else {
            this.trustedInstallSources = trustedInstallSources;
        }
        if ((seen & 2) == 0) {
            this.firstPartySigningCerts = emptyList;
        } else {
            this.firstPartySigningCerts = firstPartySigningCerts;
        }
        if ((seen & 4) == 0) {
            this.knownStalkerwareSigningCerts = emptyList;
        } else {
            this.knownStalkerwareSigningCerts = knownStalkerwareSigningCerts;
        }
        if ((seen & 8) == 0) {
            this.knownStalkerwarePackages = emptyList;
        } else {
            this.knownStalkerwarePackages = knownStalkerwarePackages;
        }
    }

    /**
     * Builds the all-empty value that RuleSet's serializer compares against when deciding whether
     * the modifiers element can be left out.
     */
    public Modifiers() {
        List emptyList = EmptyList.INSTANCE;
        this.trustedInstallSources = emptyList;
        this.firstPartySigningCerts = emptyList;
        this.knownStalkerwareSigningCerts = emptyList;
        this.knownStalkerwarePackages = emptyList;
    }

    /**
     * Two instances are equal when all four lists are pairwise equal by areEqual, whatever their
     * identity.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Modifiers)) {
            return false;
        }
        Modifiers modifiers = (Modifiers) obj;
        if (!Intrinsics.areEqual((Object) this.trustedInstallSources, (Object) modifiers.trustedInstallSources) || !Intrinsics.areEqual((Object) this.firstPartySigningCerts, (Object) modifiers.firstPartySigningCerts) || !Intrinsics.areEqual((Object) this.knownStalkerwareSigningCerts, (Object) modifiers.knownStalkerwareSigningCerts) || !Intrinsics.areEqual((Object) this.knownStalkerwarePackages, (Object) modifiers.knownStalkerwarePackages)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four list hashes in field order. It starts from trustedInstallSources.hashCode() *
     * 31, passes firstPartySigningCerts and knownStalkerwareSigningCerts through
     * accumulateListHash with 31, and adds knownStalkerwarePackages.hashCode() last. It draws on
     * the same fields as equals, so equal instances hash alike.
     */
    public final int hashCode() {
        return this.knownStalkerwarePackages.hashCode() + DataClassSupport.hashList(this.knownStalkerwareSigningCerts, DataClassSupport.hashList(this.firstPartySigningCerts, this.trustedInstallSources.hashCode() * 31, 31), 31);
    }

    /**
     * Labels use the Java field names, not the serialized snake_case names, and each list prints
     * through its own toString.
     */
    public final String toString() {
        List trustedSources = this.trustedInstallSources;
        List firstPartyCerts = this.firstPartySigningCerts;
        List stalkerwareCerts = this.knownStalkerwareSigningCerts;
        List stalkerwarePackages = this.knownStalkerwarePackages;
        StringBuilder sb = new StringBuilder();
        sb.append("Modifiers(trustedInstallSources=");
        sb.append(trustedSources);
        sb.append(", firstPartySigningCerts=");
        sb.append(firstPartyCerts);
        sb.append(", knownStalkerwareSigningCerts=");
        sb.append(stalkerwareCerts);
        sb.append(", knownStalkerwarePackages=");
        sb.append(stalkerwarePackages);
        sb.append(")");
        return sb.toString();
    }
}
