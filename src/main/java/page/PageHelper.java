package page;

/**
 * Paging state of a list: the type of RecommendShowAdapter's unused pageHelper field.
 */
public class PageHelper {
}
