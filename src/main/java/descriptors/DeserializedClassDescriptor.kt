/*
 * Builds a class descriptor from a ProtoClass and a NameResolver by forwarding the proto's
 * modality, visibility and source, and the resolver's name, to DeserializedClassDescriptorBase.
 * The boolean argument is true whenever a companion proto is supplied, and annotations are passed
 * as Annotations.EMPTY.
 */
package descriptors

import annotations.Annotations
import model.DeclarationDescriptor
import model.MemberDescriptor
import model.NameResolver
import model.ProtoClass

class DeserializedClassDescriptor(
    ownerDescriptor: DeclarationDescriptor,
    val classProto: ProtoClass,
    val companionProto: ProtoClass?,
    val nameResolver: NameResolver
) : DeserializedClassDescriptorBase(
    ownerDescriptor,
    Annotations.EMPTY,
    classProto.modality,
    classProto.visibility,
    companionProto != null,
    nameResolver.name,
    classProto.source,
    null,
    MemberDescriptor.Kind.DECLARATION,
    false,
    null
)
