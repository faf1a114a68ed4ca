package fever;

/** The visitor of an annotation's array argument (kotlin-reflect's AnnotationArrayArgumentVisitor). */
public interface ArgumentVisitor {
}
