/*
 * Holds the details of one recipe as a tree of plain public fields: DetailFoodBean wraps a single
 * RecipeBean, which points to nested beans for the author, images, stats, video links,
 * ingredients, steps, labels and several groups of sensor events. No class here has a method or
 * constructor, so every value is set and read directly through its field. Any field never assigned
 * keeps the Java default: null for objects, strings and lists, 0 for ints, false for booleans.
 * Readers walk down from recipe, so each hop can meet null and needs a check. Several nested types
 * share one field layout yet stay distinct classes, so a value of one cannot be assigned to
 * another.
 */
package com.velrivel.meishi.bean;

import java.util.List;

/**
 * Top-level holder whose only content is the recipe field, so callers reach all data through
 * recipe first.
 */
public class DetailFoodBean {

    /**
     * Null until assigned, so reading recipe.name without a check throws a NullPointerException.
     */
    public RecipeBean recipe;

    /**
     * Static nested class, so it can be created without an enclosing DetailFoodBean instance.
     */
    public static class RecipeBean {

        /**
         * The six sensor fields below each hold their own event lists; they share no instances, so
         * filling one leaves the others null.
         */
        public AddBucketSensorBean add_bucket_sensor;
        public AuditInfoBean audit_info;
        public AuthorBean author;
        public CookModeInSharedSensorBean cook_mode_in_shared_sensor;
        public CookModeIngSensorBean cook_mode_ing_sensor;
        public CookModeSensorBean cook_mode_sensor;
        public CookModeTipsSensorBean cook_mode_tips_sensor;
        public CoverMicroVideoBean cover_micro_video;
        /**
         * create_time and friendly_create_time are both plain text, so sorting or comparing them
         * needs parsing first.
         */
        public String create_time;
        public CustomDietPlanSensorBean custom_diet_plan_sensor;
        public String desc;
        public String friendly_create_time;
        /**
         * A boolean left unassigned reads false, which cannot be told apart from an explicit
         * false.
         */
        public boolean has_minor_avatar;
        public String id;
        public ImageBean image;
        public boolean is_fullscreen;
        public MinorAuthorBean minor_author;
        public String name;
        public RemoveBucketSensorBean remove_bucket_sensor;
        public String report_url;
        /**
         * score is text, not a number, so averaging or ranking needs parsing and handling of a
         * null or non-numeric value.
         */
        public String score;
        public StatsBean stats;
        public String tips;
        public String update_time;
        public String url;
        public VideoBean video;
        public VodVideoBean vod_video;
        /**
         * The element type is a wildcard, so elements can only be read as Object and nothing typed
         * can be added.
         */
        public List<?> equipments;
        /**
         * A null list and an empty list are different states here; loops must test for null before
         * iterating.
         */
        public List<IngredientsBean> ingredients;
        public List<InstructionsBean> instructions;
        public List<LabelsBean> labels;
        public List<String> original_categories;
        /**
         * Holds two event lists whose element types have identical fields but are separate nested
         * classes.
         */
        public static class AddBucketSensorBean {
            public List<ClickSensorEventsBeanXX> click_sensor_events;
            public List<ImpressionSensorEventsBeanXX> impression_sensor_events;

            public static class ClickSensorEventsBeanXX {

                public String event_name;
                public PropertiesBeanXXXXX properties;

                /**
                 * Each numeric field defaults to 0 when not assigned, so a count of 0 cannot be
                 * told apart from a missing value.
                 */
                public static class PropertiesBeanXXXXX {

                    public int n_ings;
                    public int n_step_pics;
                    public int n_steps;
                    public int n_tip_chars;
                    /**
                     * recipe is an int while the outer RecipeBean.id is a String, so matching the
                     * two needs a conversion.
                     */
                    public int recipe;
                    public String recipe_name;
                    public String unique_id;
                }
            }

            public static class ImpressionSensorEventsBeanXX {

                public String event_name;
                public PropertiesBeanXXXX properties;

                public static class PropertiesBeanXXXX {

                    public int n_ings;
                    public int n_step_pics;
                    public int n_steps;
                    public int n_tip_chars;
                    public int recipe;
                    public String recipe_name;
                    public String unique_id;
                }
            }
        }

        /**
         * Pairs a url with a waiting_for_audit flag; the flag reads false whenever the bean is
         * created but never assigned.
         */
        public static class AuditInfoBean {

            public String url;
            public boolean waiting_for_audit;
        }

        /**
         * Author fields are all directly assignable; photo, photo160 and photo60 are three
         * independent strings with no link enforced between them.
         */
        public static class AuthorBean {

            public boolean has_user_been_prime;
            public String id;
            public ImageBeanX image;
            public boolean is_expert;
            public boolean is_mp;
            public boolean is_prime_avaliable;
            public boolean is_social_verified;
            public String mail;
            public String name;
            public String photo;
            public String photo160;
            public String photo60;
            public String social_verified_reason;
            public String url;
            public String report_url;

            /**
             * Same field layout as RecipeBean.ImageBean and InstructionBean.ImageBeanXX, but a
             * separate type, so one image-handling method cannot take all three without overloads
             * or copying.
             */
            public static class ImageBeanX {

                public String ident;
                public int max_height;
                public int max_width;
                public int original_height;
                public int original_width;
                public String url_pattern;
            }
        }

        /**
         * Same shape as the other sensor holders: one list of click events and one of impression
         * events.
         */
        public static class CookModeInSharedSensorBean {
            public List<ClickSensorEventsBeanX> click_sensor_events;
            public List<ImpressionSensorEventsBeanX> impression_sensor_events;

            public static class ClickSensorEventsBeanX {

                public String event_name;
                public PropertiesBeanXXX properties;

                public static class PropertiesBeanXXX {

                    public int n_ings;
                    public int n_step_pics;
                    public int n_steps;
                    public int n_tip_chars;
                    public int recipe;
                    public String recipe_name;
                    public String unique_id;
                }
            }

            public static class ImpressionSensorEventsBeanX {

                public String event_name;
                public PropertiesBeanXX properties;

                public static class PropertiesBeanXX {

                    public int n_ings;
                    public int n_step_pics;
                    public int n_steps;
                    public int n_tip_chars;
                    public int recipe;
                    public String recipe_name;
                    public String unique_id;
                }
            }
        }

        /**
         * Uses the XXX-suffixed event types; swapping them with another holder's event classes
         * will not compile even though the fields match.
         */
        public static class CookModeIngSensorBean {
            public List<ClickSensorEventsBeanXXX> click_sensor_events;
            public List<ImpressionSensorEventsBeanXXX> impression_sensor_events;

            public static class ClickSensorEventsBeanXXX {

                public String event_name;
                public PropertiesBeanXXXXXXX properties;

                public static class PropertiesBeanXXXXXXX {

                    public int n_ings;
                    public int n_step_pics;
                    public int n_steps;
                    public int n_tip_chars;
                    public int recipe;
                    public String recipe_name;
                    public String unique_id;
                }
            }

            public static class ImpressionSensorEventsBeanXXX {

                public String event_name;
                public PropertiesBeanXXXXXX properties;

                public static class PropertiesBeanXXXXXX {

                    public int n_ings;
                    public int n_step_pics;
                    public int n_steps;
                    public int n_tip_chars;
                    public int recipe;
                    public String recipe_name;
                    public String unique_id;
                }
            }
        }

        /**
         * The only sensor holder whose event classes carry no suffix: ClickSensorEventsBean and
         * ImpressionSensorEventsBean.
         */
        public static class CookModeSensorBean {
            public List<ClickSensorEventsBean> click_sensor_events;
            public List<ImpressionSensorEventsBean> impression_sensor_events;

            public static class ClickSensorEventsBean {

                public String event_name;
                public PropertiesBeanX properties;

                public static class PropertiesBeanX {

                    public int n_ings;
                    public int n_step_pics;
                    public int n_steps;
                    public int n_tip_chars;
                    public int recipe;
                    public String recipe_name;
                    public String unique_id;
                }
            }

            public static class ImpressionSensorEventsBean {

                public String event_name;
                public PropertiesBean properties;

                public static class PropertiesBean {

                    public int n_ings;
                    public int n_step_pics;
                    public int n_steps;
                    public int n_tip_chars;
                    public int recipe;
                    public String recipe_name;
                    public String unique_id;
                }
            }
        }

        /**
         * Event property classes here use the longest suffixes of this set, so renaming any one of
         * them must also update the field that refers to it.
         */
        public static class CookModeTipsSensorBean {
            public List<ClickSensorEventsBeanXXXX> click_sensor_events;
            public List<ImpressionSensorEventsBeanXXXX> impression_sensor_events;

            public static class ClickSensorEventsBeanXXXX {

                public String event_name;
                public PropertiesBeanXXXXXXXXX properties;

                public static class PropertiesBeanXXXXXXXXX {

                    public int n_ings;
                    public int n_step_pics;
                    public int n_steps;
                    public int n_tip_chars;
                    public int recipe;
                    public String recipe_name;
                    public String unique_id;
                }
            }

            public static class ImpressionSensorEventsBeanXXXX {

                public String event_name;
                public PropertiesBeanXXXXXXXX properties;

                public static class PropertiesBeanXXXXXXXX {

                    public int n_ings;
                    public int n_step_pics;
                    public int n_steps;
                    public int n_tip_chars;
                    public int recipe;
                    public String recipe_name;
                    public String unique_id;
                }
            }
        }

        /**
         * Declares no fields, so an instance can only record whether the value is present
         * (non-null) or absent (null).
         */
        public static class CoverMicroVideoBean {
        }

        /**
         * Unlike the other sensor holders, this one has three lists, and its event properties
         * carry recipe_id instead of the recipe counts.
         */
        public static class CustomDietPlanSensorBean {
            public List<AddToPlanBtnClickSensorEventsBean> add_to_plan_btn_click_sensor_events;
            public List<AddToPlanBtnImpressionSensorEventsBean> add_to_plan_btn_impression_sensor_events;
            public List<AddToPlanSensorEventsBean> add_to_plan_sensor_events;

            public static class AddToPlanBtnClickSensorEventsBean {

                public String event_name;
                public PropertiesBeanXXXXXXXXXXXXX properties;

                public static class PropertiesBeanXXXXXXXXXXXXX {

                    /**
                     * recipe_id defaults to 0 when unassigned, so 0 should be treated as no id
                     * rather than a real recipe.
                     */
                    public int recipe_id;
                }
            }

            public static class AddToPlanBtnImpressionSensorEventsBean {

                public String event_name;
                public PropertiesBeanXXXXXXXXXXXX properties;

                public static class PropertiesBeanXXXXXXXXXXXX {

                    public int recipe_id;
                }
            }

            public static class AddToPlanSensorEventsBean {

                public String event_name;
                public PropertiesBeanXXXXXXXXXXXXXX properties;

                public static class PropertiesBeanXXXXXXXXXXXXXX {

                    /**
                     * diet_plan_date and diet_type are typed Object, so readers must check the
                     * runtime type with instanceof before casting.
                     */
                    public Object diet_plan_date;
                    public Object diet_type;
                    public int recipe_id;
                }
            }
        }

        /**
         * The recipe's own image; width and height are ints, so a missing value reads 0 and must
         * be guarded before dividing, for example when computing an aspect ratio as original_width
         * / original_height.
         */
        public static class ImageBean {

            public String ident;
            public int max_height;
            public int max_width;
            public int original_height;
            public int original_width;
            public String url_pattern;
        }

        /**
         * Each list entry wraps one IngredientBean, so reading a name takes two hops,
         * ingredients.get(i).ingredient.name, and either hop can be null.
         */
        public static class IngredientsBean {

            public IngredientBean ingredient;

            public static class IngredientBean {

                /**
                 * amount is free text rather than a number, so scaling a recipe requires parsing
                 * it first.
                 */
                public String amount;
                public String cat;
                public String name;
            }
        }

        /**
         * Steps follow the same wrapper pattern as ingredients: each list element holds one
         * InstructionBean in its instruction field.
         */
        public static class InstructionsBean {

            public InstructionBean instruction;

            public static class InstructionBean {

                public String ident;
                public ImageBeanXX image;
                public String photo800;
                /**
                 * step is a String, so ordering by it compares text, not numbers, unless it is
                 * parsed; list order is the only ordering kept without parsing.
                 */
                public String step;
                public String text;
                public String url;

                /**
                 * Image data for one step, separate from photo800 above; nothing here keeps the
                 * two in agreement.
                 */
                public static class ImageBeanXX {

                    public String ident;
                    public int max_height;
                    public int max_width;
                    public int original_height;
                    public int original_width;
                    public String url_pattern;
                }
            }
        }

        /**
         * Each entry wraps one LabelBean, mirroring the ingredient and instruction wrappers.
         */
        public static class LabelsBean {

            public LabelBean label;

            public static class LabelBean {

                /**
                 * All colour values are kept as text, so turning one into a drawable colour needs
                 * parsing and handling of a null or malformed string.
                 */
                public String bg_color;
                public String color;
                public String color_v2;
                public String dark_mode_color;
                /**
                 * Both gradient lists may be null, empty or of any length; code that needs at
                 * least two colours must check the size itself.
                 */
                public List<String> dark_mode_gradient_bg_colors;
                public List<String> gradient_bg_colors;
                public String text;
                public String url;
            }
        }

        /**
         * Declares no fields, so only null versus non-null carries information here.
         */
        public static class MinorAuthorBean {
        }

        /**
         * Mirrors AddBucketSensorBean field for field, yet its event classes are distinct types
         * with the XXXXX suffixes.
         */
        public static class RemoveBucketSensorBean {
            public List<ClickSensorEventsBeanXXXXX> click_sensor_events;
            public List<ImpressionSensorEventsBeanXXXXX> impression_sensor_events;

            public static class ClickSensorEventsBeanXXXXX {

                public String event_name;
                public PropertiesBeanXXXXXXXXXXX properties;

                public static class PropertiesBeanXXXXXXXXXXX {

                    public int n_ings;
                    public int n_step_pics;
                    public int n_steps;
                    public int n_tip_chars;
                    public int recipe;
                    public String recipe_name;
                    public String unique_id;
                }
            }

            public static class ImpressionSensorEventsBeanXXXXX {

                public String event_name;
                public PropertiesBeanXXXXXXXXXX properties;

                public static class PropertiesBeanXXXXXXXXXX {

                    public int n_ings;
                    public int n_step_pics;
                    public int n_steps;
                    public int n_tip_chars;
                    public int recipe;
                    public String recipe_name;
                    public String unique_id;
                }
            }
        }

        /**
         * Every counter is a String, so sums or comparisons need parsing first, and a null or
         * non-numeric entry must be handled.
         */
        public static class StatsBean {

            public String n_collects;
            public String n_comments;
            public String n_cooked;
            public String n_cooked_last_week;
            public String n_dishes;
            public String n_instructions;
            public String n_pv;
            public String n_question_and_answers;
            public String n_questions;
            /**
             * The unformatted counters sit beside their formatted counterparts; nothing here keeps
             * each pair consistent.
             */
            public String n_unformatted_collects;
            public String n_unformatted_pv;
            public String n_unformatted_vod_played;
            public String n_vod_played;
        }

        /**
         * Holds two independent link strings; either may be null when the other is set.
         */
        public static class VideoBean {

            public String video_page_url;
            public String video_url;
        }

        /**
         * Declares no fields, like CoverMicroVideoBean and MinorAuthorBean, so a non-null value
         * records only that it was assigned.
         */
        public static class VodVideoBean {
        }
    }
}
