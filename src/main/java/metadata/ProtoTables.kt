package metadata

import protos.AnnotationProto
import protos.AnnotationProto.Argument.AnnotationValue
import protos.ClassProto
import protos.ConstructorProto
import protos.EnumEntryProto
import protos.FunctionProto
import protos.PropertyProto
import protos.TypeParameterProto
import protos.TypeProto
import protos.ValueParameterProto
import serialization.ProtoMessages.ProtoMap
import serialization.StringTable
import protos.VersionRequirementTable

/**
 * One map per proto kind for annotations, plus default values of annotation properties. Getter and
 * setter annotations are keyed by their owning PropertyProto but kept apart from the property's
 * own. versionRequirementTable is a constructor parameter only, never stored.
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
