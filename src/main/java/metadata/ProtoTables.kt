/*
 * Bundles a metadata StringTable with GeneratedExtension handles, each keyed by one ProtoBuf
 * message type. Most handles map a message to a list of annotation protos; annotationDefaultValues
 * maps a property to a single annotation argument value.
 */
package metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation as AnnotationProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value as AnnotationValue
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class as ClassProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Constructor as ConstructorProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry as EnumEntryProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function as FunctionProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as PropertyProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter as TypeParameterProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as TypeProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter as ValueParameterProto
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension as ProtoMap
import kotlin.reflect.jvm.internal.impl.metadata.serialization.StringTable
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirementTable

/**
 * versionRequirementTable is a plain constructor parameter rather than a val, so this class keeps
 * no reference to it after construction, while every other argument stays readable as a property.
 * Getter, setter and property annotations all use PropertyProto as key but are separate
 * extensions. delegatedPropertyAnnotations is keyed by FunctionProto rather than PropertyProto.
 */
open class ProtoTables(
    val nameTable: StringTable,
    versionRequirementTable: ProtoMap<VersionRequirementTable, Int>,

    val constructorAnnotations: ProtoMap<ConstructorProto, List<AnnotationProto>>,
    val classAnnotations: ProtoMap<ClassProto, List<AnnotationProto>>,
    val enumEntryAnnotations: ProtoMap<EnumEntryProto, List<AnnotationProto>>,
    val propertyAnnotations: ProtoMap<PropertyProto, List<AnnotationProto>>,
    val propertyGetterAnnotations: ProtoMap<PropertyProto, List<AnnotationProto>>,
    val propertySetterAnnotations: ProtoMap<PropertyProto, List<AnnotationProto>>,
    val delegatedPropertyAnnotations: ProtoMap<FunctionProto, List<AnnotationProto>>,
    val annotationDefaultValues: ProtoMap<PropertyProto, AnnotationValue>,

    val typeAnnotations: ProtoMap<TypeProto, List<AnnotationProto>>,
    val typeParameterAnnotations: ProtoMap<TypeParameterProto, List<AnnotationProto>>,
    val valueParameterAnnotations: ProtoMap<ValueParameterProto, List<AnnotationProto>>,
)
